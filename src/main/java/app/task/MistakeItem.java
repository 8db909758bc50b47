/*
 * Mutable pair of a word and its mistake count, bound into list rows.
 */
package app.task;

public final class MistakeItem {
    public String word;
    public int mistakeCount;
}
