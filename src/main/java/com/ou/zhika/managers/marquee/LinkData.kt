/*
 * Gson model of three nullable strings; any key missing from the JSON leaves its field null.
 */
package com.ou.zhika.managers.marquee

import com.google.gson.annotations.SerializedName

data class LinkData(
    @SerializedName("type")
    var type: String ?= null,
    @SerializedName("param")
    var param: String ?= null,
    @SerializedName("limit")
    var limit: String ?= null
)
