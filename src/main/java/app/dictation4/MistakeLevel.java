/*
 * Buckets for how often a word was missed, each holding an int value. Values from 2 to 64 are
 * distinct single bits, while Mistake_0 is 0. MistakeLevelCompanion picks a bucket from a count,
 * and getLocalizedName gives labels for five of the seven constants.
 */
package app.dictation4;

import app.ui.text.AppUtils;

public enum MistakeLevel {
    Mistake_0(0),
    Mistake_1_Only(2),
    Mistake_1_3(4),
    Mistake_3_5(8),
    Mistake_5_10(16),
    Mistake_10_Over(32),
    Mistake_All(64);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(MistakeLevel.values());
    public static final MistakeLevelCompanion Companion = new MistakeLevelCompanion();
    private final int value;

    MistakeLevel(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Mistake_0 and Mistake_All have no case here and fall through to "--".
     */
    public String getLocalizedName() {
        switch (this) {
            case Mistake_1_Only: {
                return com.umeng.commonsdk.a_2.d(2131887222);
            }
            case Mistake_1_3: {
                return com.umeng.commonsdk.a_2.d(2131887221);
            }
            case Mistake_3_5: {
                return com.umeng.commonsdk.a_2.d(2131887223);
            }
            case Mistake_5_10: {
                return com.umeng.commonsdk.a_2.d(2131887224);
            }
            case Mistake_10_Over: {
                return com.umeng.commonsdk.a_2.d(2131887220);
            }
        }
        return "--";
    }

    public final int getValue() {
        return this.value;
    }
}
