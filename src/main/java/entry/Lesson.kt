package entry

/** A lesson of the dictionary data (LessonItem) under the name that the lesson copy helpers use. */
typealias Lesson = app.dictionary.LessonItem
