package calendar

/** A month of a year as the calendar pages hold it; month is 0-based like Calendar.MONTH. */
data class MonthSnapshot(val month: Int, val year: Int)
