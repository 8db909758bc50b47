/*
 * Plain mutable record of a text piece with its start, end, flags and kind.
 */
package app.model2;

public final class TextSegment {
    public String text;
    public int start;
    public int end;
    public int flags;
    public int kind;
}
