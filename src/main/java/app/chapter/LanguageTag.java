/*
 * Enum of language tags, each carrying its string form; it has one constant.
 */
package app.chapter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LanguageTag {
    /**
     * Its value is the hyphenated form of the constant's name.
     */
    zh_cn("zh-cn");

    /**
     * Built once from values() so getEntries returns the same list every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(LanguageTag.values());
    private final String value;

    private LanguageTag(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
