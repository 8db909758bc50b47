package app.review;

/**
 * Reviewed item row of the review list: the item, its index within its group, and its review
 * state. The same item at the same index is the same row; a changed state redraws it.
 */
public final class RecordEntry extends ReviewEntry {
    public final Object item;
    public final int index;
    public final int state;

    public RecordEntry(Object item, int index, int state) {
        this.item = item;
        this.index = index;
        this.state = state;
    }
}
