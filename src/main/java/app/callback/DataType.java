/*
 * Lists six data kinds, each paired with a fixed base name that can differ from the constant name
 * (stroke carries "ZkStrokes"). The entries list is built once from values() and shared by every
 * caller.
 */
package app.callback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataType {
    entry("Entry"),
    phrase("Phrase"),
    idiom("Idiom"),
    dictation("Dictation"),
    entryEn("EntryEn"),
    stroke("ZkStrokes");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final DataTypeCompanion Companion = new DataTypeCompanion();

    private final String baseName;

    DataType(String baseName) {
        this.baseName = baseName;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getBaseName() {
        return baseName;
    }
}
