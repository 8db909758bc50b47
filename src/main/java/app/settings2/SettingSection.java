/*
 * Names the six settings sections. Each section adapter passes its constant with a position to
 * getItem2 to resolve a row.
 */
package app.settings2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * @noinspection ALL
 */
public enum SettingSection {
    Mine,
    Data,
    Card,
    Remind,
    Offline,
    About;

    private static final EnumEntries<SettingSection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SettingSection> getEntries() {
        return entries;
    }
}
