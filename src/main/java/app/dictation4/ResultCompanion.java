/*
 * Turns a stored integer back into a ReviewResult, mapping 0, 1 and -1 directly; null and every
 * other value give None.
 */
package app.dictation4;

public final class ResultCompanion {
    public static ReviewResult fromValue(Integer v) {
        if (v != null && v == 0) {
            return ReviewResult.None;
        }
        if (v != null && v == 1) {
            return ReviewResult.Correct;
        }
        return v != null && v == -1 ? ReviewResult.Wrong : ReviewResult.None;
    }
}
