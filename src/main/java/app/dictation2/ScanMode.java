/*
 * Two scan modes, with an entries list built once from values() and returned by getEntries.
 */
package app.dictation2;

public enum ScanMode {
    mergePage,
    oneByOne;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
