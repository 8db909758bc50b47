package com.ou.zhika.managers.product

import com.google.gson.annotations.SerializedName

/**
 * A membership product sold through WeChat pay, as the server lists it; each field stays null
 * when its key is missing from the JSON.
 */
data class Product(
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: Float? = null
)
