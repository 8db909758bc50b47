package app.dictation4;

import app.ui.text.AppUtils;

/**
 * Per-word outcome. getValue is what DDetail.result stores: None 0, Correct 1, Wrong -1.
 */
public enum ReviewResult {
    None(0),
    Correct(1),
    Wrong(-1);

    private static final P6.a_2 $ENTRIES = AppUtils.enumEntries(ReviewResult.values());
    public static final ResultCompanion Companion = new ResultCompanion();
    private final int value;

    ReviewResult(int value) {
        this.value = value;
    }

    public static P6.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
