package com.ou.zhika.managers.order

import com.google.gson.annotations.SerializedName

/**
 * A WeChat pay pre-order from the server: the QR code URL for scan-to-pay, or the signed fields
 * of an in-app payment. Each field stays null when its key is missing from the JSON.
 */
data class PreOrder(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("code_url") var codeUrl: String? = null,
    @SerializedName("appid") var appId: String? = null,
    @SerializedName("partnerid") var partnerId: String? = null,
    @SerializedName("prepayid") var prepayId: String? = null,
    @SerializedName("noncestr") var nonceStr: String? = null,
    @SerializedName("timestamp") var timeStamp: String? = null,
    @SerializedName("sign") var sign: String? = null
)
