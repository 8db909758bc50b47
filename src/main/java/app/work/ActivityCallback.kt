package app.work

/** The multi-role listener under the name the click actions read its activity through. */
typealias ActivityCallback = DayOfHolder
