package app.dictation5

/* The practice screen's helper classes under the names that the practice fragment uses. */

typealias PracticeTask = SlideShowTask

typealias LazyValue = CardPageListener

typealias WordDao = SaveCallback
