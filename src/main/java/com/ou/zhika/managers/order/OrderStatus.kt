package com.ou.zhika.managers.order

import com.google.gson.annotations.SerializedName

/**
 * The server's state of one order: -1 waiting for payment, -2 deleted, 0 paid (see OrderStatus2).
 */
data class OrderStatus(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("status") var status: Int? = null
)
