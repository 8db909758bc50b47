package androidx.recyclerview.widget;

/** The grouped rows of a list screen (N0) under the name that the instructions screen uses. */
public class DataList extends N0 {
    public DataList(int flags) {
        super(flags);
    }

    /** Drops every group and its rows. */
    public final void clearItems() {
        clear();
    }
}
