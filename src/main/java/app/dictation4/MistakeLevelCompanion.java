/*
 * Maps a raw mistake count to a MistakeLevel bucket.
 */
package app.dictation4;

public final class MistakeLevelCompanion {
    /**
     * Buckets are 0, 1, 2–3, 4–5 and 6–10, and everything else goes to Mistake_10_Over, including
     * negative counts. Mistake_All is never returned.
     */
    public static MistakeLevel fromMistakeCount(int n) {
        int count = n;
        if (count == 0) {
            return MistakeLevel.Mistake_0;
        }
        if (count == 1) {
            return MistakeLevel.Mistake_1_Only;
        }
        if (2 <= count && count < 4) {
            return MistakeLevel.Mistake_1_3;
        }
        if (4 <= count && count < 6) {
            return MistakeLevel.Mistake_3_5;
        }
        if (6 <= count && count < 11) {
            return MistakeLevel.Mistake_5_10;
        }
        return MistakeLevel.Mistake_10_Over;
    }
}
