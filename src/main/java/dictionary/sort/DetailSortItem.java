/*
 * Pairs a dictionary detail section type with its display order and whether it is checked.
 */
package dictionary.sort;

import kotlin.jvm.internal.Intrinsics;

public final class DetailSortItem {
    public final DictItemType item;
    public int order;
    public boolean checked;

    public DetailSortItem(DictItemType item, int order, boolean checked) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.order = order;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DetailSortItem)) {
            return super.equals(other);
        }
        // Only the item type is compared, so entries with different order or checked values still
        // count as equal.
        return this.item == ((DetailSortItem) other).item;
    }
}
