/*
 * Names the two scripts input can be written in, hanzi and pinyin, with a cached Kotlin entries
 * list.
 */
package app.aws;

import kotlin.enums.EnumEntries;


public enum InputScript {
    hanzi,
    pinyin;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
