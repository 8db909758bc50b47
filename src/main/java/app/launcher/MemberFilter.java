package app.launcher;

import P6.a_2;

import app.ui.text.AppUtils;

public enum MemberFilter {
    Member("member"),
    Nonmember("nonmember"),
    All("all");

    private static final a_2 $ENTRIES = AppUtils.enumEntries(values());

    public static final MemberFilterCompanion Companion = new MemberFilterCompanion();

    /**
     * Holds the lowercase string for each filter, which differs in case from the constant name.
     */
    private final String value;

    MemberFilter(String value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
