/*
 * Lists the five pronunciation columns; each carries an integer value from 0 to 4 and maps to a
 * column name from sound1 to sound5, which ActionHandler kind 0 uses to read the sound blob.
 */
package app.pinyin;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SoundColumn {

    Pinyin1(0),
    Pinyin2(1),
    Pinyin3(2),
    Pinyin4(3),
    Pinyin5(4);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final SoundColumnCompanion Companion = new SoundColumnCompanion();

    private final int value;

    SoundColumn(int value) {
        this.value = value;
    }

    /**
     * Delegates the index lookup to Companion.
     */
    public static SoundColumn fromIndex(int index) {
        return Companion.fromIndex(index);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getColName() {
        switch (this) {
            case Pinyin1:
                return "sound1";
            case Pinyin2:
                return "sound2";
            case Pinyin3:
                return "sound3";
            case Pinyin4:
                return "sound4";
            case Pinyin5:
                return "sound5";
        }
        // Every constant returns in the switch above, so this throw is not reached for any of the
        // five.
        throw new NoWhenBranchMatchedException();
    }

    public final int getValue() {
        return this.value;
    }
}
