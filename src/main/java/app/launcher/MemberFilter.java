/*
 * Lists the member audiences, each with a lowercase string returned by getValue. getEntries
 * returns the constants as Kotlin EnumEntries, built once from values().
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MemberFilter {
    Member("member"),
    Nonmember("nonmember"),
    All("all");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final MemberFilterCompanion Companion = new MemberFilterCompanion();

    private final String value;

    MemberFilter(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
