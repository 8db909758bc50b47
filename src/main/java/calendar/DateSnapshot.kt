package calendar

/** A day of a month as the calendar pages hold it; month is 0-based like Calendar.MONTH. */
data class DateSnapshot(val month: Int, val day: Int, val year: Int)
