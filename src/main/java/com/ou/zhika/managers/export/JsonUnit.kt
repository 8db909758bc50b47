package com.ou.zhika.managers.export

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle an absent id, name or lesson list.
 */
data class JsonUnit(
    @SerializedName("unit_id")
    var unitId: Int? = null,
    @SerializedName("unit_name")
    var unitName: String? = null,
    @SerializedName("lessons")
    var lessons: List<JsonLesson>? = null
) {
    /**
     * The default-argument constructor in the form Java calls it: each set bit of mask (1, 2, 4)
     * leaves that property at its default (null); marker is unused.
     */
    constructor(unitId: Int?, unitName: String?, lessons: List<JsonLesson>?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else unitId,
        if (mask and 2 != 0) null else unitName,
        if (mask and 4 != 0) null else lessons
    )
}
