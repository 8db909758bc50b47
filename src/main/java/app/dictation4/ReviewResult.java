/*
 * Outcome of one dictated word, stored as its integer value: None (0) when no image was captured,
 * Correct (1) or Wrong (-1). ResultCompanion converts stored values back.
 */
package app.dictation4;


public enum ReviewResult {
    None(0),
    Correct(1),
    Wrong(-1);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(ReviewResult.values());
    public static final ResultCompanion Companion = new ResultCompanion();
    private final int value;

    ReviewResult(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
