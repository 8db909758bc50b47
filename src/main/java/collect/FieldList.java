package collect;

import java.util.Arrays;

/**
 * The fields of the CSV row being read: a growable String array (values, of which size are used)
 * and the number of physical lines the row spans.
 */
public final class FieldList {
    public Object values;
    public int size;
    public int lineCount;

    public FieldList(int lineCount) {
        this.lineCount = lineCount;
        this.values = new String[0];
    }

    public void add(String value) {
        String[] array = (String[]) values;
        if (size == array.length) {
            array = Arrays.copyOf(array, Math.max(8, array.length * 2));
            values = array;
        }
        array[size++] = value;
    }
}
