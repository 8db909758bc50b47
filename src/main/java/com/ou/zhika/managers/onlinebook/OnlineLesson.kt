/*
 * Lesson model that adds a book id to LessonItem and can flatten itself into a parameter map keyed
 * by LessonParamKey names.
 */
package com.ou.zhika.managers.onlinebook

import app.dictionary.LessonItem
import com.google.gson.annotations.SerializedName

data class OnlineLesson (
    @SerializedName("book_id")
    var bookId: Int ?=null
): LessonItem() {
    companion object { }

    /**
     * Copies the six LessonItem values that are non-null, in part, unit, lesson, texts order;
     * bookId is not added although a BookId key exists. Example: only lessonId 5 set gives
     * {lesson_id=5}.
     */
    fun asParamsDict(): Map<String, Any> {
        val params: MutableMap<String, Any> = emptyMap<String, Any>().toMutableMap()
        partId?.apply { params[LessonParamKey.PartId.value] = this }
        partName?.apply { params[LessonParamKey.PartName.value] = this }
        unitId?.apply { params[LessonParamKey.UnitId.value] = this }
        unitName?.apply { params[LessonParamKey.UnitName.value] = this }
        lessonId?.apply { params[LessonParamKey.LessonId.value] = this }
        lessonName?.apply { params[LessonParamKey.LessonName.value] = this }
        texts?.apply { params[LessonParamKey.Texts.value] = this }
        return params
    }

    enum class LessonParamKey(val value: String) {
        BookId("book_id"),
        PartId("part_id"),
        PartName("part_name"),
        UnitId("unit_id"),
        UnitName("unit_name"),
        LessonId("lesson_id"),
        LessonName("lesson_name"),
        Texts("texts")
    }
}
