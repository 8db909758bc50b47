package app.dictation5

/** The practice screen's button listener (CardActionListener) under the name that the practice fragment uses. */
typealias PracticeClickListener = CardActionListener
