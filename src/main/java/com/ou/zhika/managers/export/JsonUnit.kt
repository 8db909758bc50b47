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
)
