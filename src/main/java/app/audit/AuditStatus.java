/*
 * Three audit outcomes, each carrying the string code "0", "1" or "2", with the entries list
 * exposed for iteration; AuditStatusParser maps a code back to a constant.
 */
package app.audit;

import kotlin.enums.EnumEntries;


public enum AuditStatus {
    Normal("0"),
    Reject("1"),
    Unknown("2");

    public static final AuditStatusParser Companion = new AuditStatusParser();

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    AuditStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
