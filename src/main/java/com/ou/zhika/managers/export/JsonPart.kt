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
) {
    /**
     * The default-argument constructor in the form Java calls it: each set bit of mask (1, 2, 4)
     * leaves that property at its default (null); marker is unused.
     */
    constructor(partId: Int?, partName: String?, units: List<JsonUnit>?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else partId,
        if (mask and 2 != 0) null else partName,
        if (mask and 4 != 0) null else units
    )
}
