/*
 * Lists every row type across the settings sections. Adapters compare the SettingRow2 returned by
 * getItem2 against these constants to choose how to bind a row.
 */
package app.settings2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SettingRow implements SettingRow2 {
    Member,
    MyFavorites,
    MyCards,
    MyDictations,
    MyKnownWords,
    DataBackup,
    DataRestore,
    CardStyle,
    CardFrame,
    CardFont,
    StrokeSpeed,
    StrokeColor,
    CardSoundType,
    CardColorText,
    CardKnownWordMark,
    CardAutoPron,
    MultiFav,
    RemindSwitch,
    RemindTime,
    Downloads,
    ClearCache,
    Instruction,
    Advice,
    Review,
    Share,
    AboutUs;

    /**
     * Built once from values(), so getEntries returns the same list every time.
     */
    private static final EnumEntries<SettingRow> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SettingRow> getEntries() {
        return entries;
    }

}
