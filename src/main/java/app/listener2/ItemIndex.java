/*
 * Value object pairing a row number with a tags list, where equality, hashing and text all use
 * both fields.
 */
package app.listener2;

import java.util.ArrayList;

public final class ItemIndex {
    public final int row;
    public final ArrayList tags;
    /** The row under the name some callers read. */
    public final int position;

    public ItemIndex(int n, ArrayList arrayList) {
        this.row = n;
        this.tags = arrayList;
        this.position = n;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof ItemIndex;
        ItemIndex other = null;
        if (bl) {
            other = (ItemIndex)object;
        }
        if (other != null) {
            // Equal only to another ItemIndex with the same row and equal tags lists. Because tags
            // is dereferenced, it must be non-null.
            bl = this.row == other.row && this.tags.equals(other.tags);
            return bl;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the tags hash plus 31 times row. For example, row 2 with an empty ArrayList
        // (hash 1) gives 63.
        return this.tags.hashCode() + this.row * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ItemIndex(row=");
        stringBuilder.append(this.row);
        stringBuilder.append(", tags=");
        stringBuilder.append((Object)this.tags);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
