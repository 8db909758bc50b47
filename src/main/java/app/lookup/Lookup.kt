package app.lookup

import app.dictionary.Entry
import app.helper.AppHelper

/** The dictionary entry of a single character, or null when the dictionary has none. */
fun findCharacterEntry(str: String): Entry? = AppHelper.findCharacterEntry(str)
