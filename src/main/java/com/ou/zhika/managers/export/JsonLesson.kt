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
) {
    /**
     * The default-argument constructor in the form Java calls it: each set bit of mask (1, 2, 4)
     * leaves that property at its default (null); marker is unused.
     */
    constructor(lessonId: Int?, lessonName: String?, texts: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else lessonId,
        if (mask and 2 != 0) null else lessonName,
        if (mask and 4 != 0) null else texts
    )
}
