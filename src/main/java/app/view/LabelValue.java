/*
 * A label with a mutable count and an index that starts at 0.
 */
package app.view;

public final class LabelValue {
    public int index;
    public final String label;
    public int count;
    public LabelValue(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
