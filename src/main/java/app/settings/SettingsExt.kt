package app.settings

import app.config2.SettingsStore
import app.edge.DataStash
import java.util.Date

/*
 * The settings helpers of AppUtilsKt under the Kotlin names (extensions among them) that the
 * Kotlin helpers call.
 */

/** The shared stash that hands objects to a started screen. */
fun getNetworkManager(): DataStash = AppUtilsKt.getDataStash()

/** Whole days from this date to other (negative when other is earlier). */
fun Date.daysBetween(other: Date): Int = AppUtilsKt.daysBetween(this, other)

/** The text's Unicode code points. */
fun String.toCodePoints(): ArrayList<Int> = AppUtilsKt.getCodePoints(this)

/** True when the text is made of emoji only. */
fun String.isEmojiOnly(): Boolean = AppUtilsKt.isEmojiOnly(this)

/** The card and word settings store. */
fun getConfigHolder(): SettingsStore = AppUtilsKt.getConfigHolder()

/** The list's items as a set. */
fun <T> toHashSet(list: List<T>): HashSet<T> = HashSet(list)
