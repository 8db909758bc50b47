package app.text

/** Index of the first delimiter in the text, -1 without one. */
fun String.indexOfDelimiter(delimiter: String): Int = indexOf(delimiter)

/** The text without leading and trailing whitespace. */
fun String.trimText(): CharSequence = trim()
