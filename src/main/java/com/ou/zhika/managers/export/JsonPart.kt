package com.ou.zhika.managers.export

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from SerializedName, so renaming a property keeps the format unchanged.
 */
data class JsonPart(
    @SerializedName("part_id")
    var partId: Int? = null,
    @SerializedName("part_name")
    var partName: String? = null,
    @SerializedName("units")
    var units: List<JsonUnit>? = null
)
