/*
 * Holds one optional day count, read from or written to JSON under the key "days" through Gson.
 */
package com.ou.zhika.managers.gift

import com.google.gson.annotations.SerializedName

/**
 * days stays null unless a value is given or parsed.
 */
data class GiftDays(
    @SerializedName("days")
    var days: Int? = null
)
