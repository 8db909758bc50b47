package com.ou.zhika.managers.export

import com.google.gson.annotations.SerializedName

/**
 * The lesson text is one String, not a list; missing keys stay null.
 */
data class JsonLesson(
    @SerializedName("lesson_id")
    var lessonId: Int? = null,
    @SerializedName("lesson_name")
    var lessonName: String? = null,
    @SerializedName("texts")
    var texts: String? = null
)
