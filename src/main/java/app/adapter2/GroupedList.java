package app.adapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a grouped list: the group keys in order and, at the same index, each group's children.
 * As rows, every group is one header row followed by its children.
 */
public class GroupedList {
    public final ArrayList groups = new ArrayList();
    public final ArrayList children = new ArrayList();

    /** Appends a group with its children. */
    public final void addGroup(Object group, List items) {
        groups.add(group);
        children.add(items);
    }

    /** Adds item to the group with this key; a key not seen yet starts a new group at the end. */
    public final void addToGroup(Object group, Object item) {
        int index = groups.indexOf(group);
        if (index < 0) {
            groups.add(group);
            children.add(new ArrayList());
            index = groups.size() - 1;
        }
        ((List) children.get(index)).add(item);
    }

    public final void clear() {
        groups.clear();
        children.clear();
    }

    /** Removes the child at positionInGroup from the group at groupIndex; the group itself stays. */
    public final void removeItem(int positionInGroup, int groupIndex) {
        getChildren(groupIndex).remove(positionInGroup);
    }

    public final List getChildren(int groupIndex) {
        return (List) children.get(groupIndex);
    }

    /** The rows in list order: each group key followed by its children. */
    public final List getRows() {
        ArrayList rows = new ArrayList();
        for (int i = 0; i < groups.size(); i++) {
            rows.add(groups.get(i));
            rows.addAll(getChildren(i));
        }
        return rows;
    }

    /** The children of the group with this key. */
    public final List childrenOf(Object group) {
        return getChildren(groups.indexOf(group));
    }

    /** Position of a child among all children, counting the children of earlier groups first. */
    public final int childPosition(int childIndex, int groupIndex) {
        int position = childIndex;
        for (int i = 0; i < groupIndex; i++) {
            position += getChildren(i).size();
        }
        return position;
    }
}
