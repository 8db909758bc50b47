package textbuffer;

import java.util.Arrays;

/** Characters of the CSV field being read, kept across buffer refills until the field ends. */
public final class FieldBuffer {
    public char[] chars = new char[0];
    public int length;

    public void append(char[] source, int start, int count) {
        if (length + count > chars.length) {
            chars = Arrays.copyOf(chars, Math.max(length + count, chars.length * 2));
        }
        System.arraycopy(source, start, chars, length, count);
        length += count;
    }

    /** Returns the collected text and empties the buffer. */
    public String take() {
        String text = new String(chars, 0, length);
        length = 0;
        return text;
    }
}
