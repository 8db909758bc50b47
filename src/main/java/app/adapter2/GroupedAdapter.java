/*
 * Base adapter that flattens groups into one list in which each group shows a header row followed
 * by its child rows. Adapter positions therefore have to be mapped back to group and child
 * indexes. getItemViewType, getGroupIndex and getPositionInGroup each walk the groups from the
 * first one on every call. Subclasses create and bind holders for both row kinds; this class picks
 * between them by view type and attaches a ClickDispatcher to every bound row.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.N0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;

import app.listener.click.ClickDispatcher;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GroupedAdapter extends b0_2 {
    public OnItemClickListener listener;
    public N0 groups;
    public final Context context;
    public final int headerLayoutRes;
    public final int headerViewType;
    public final int itemLayoutRes;
    public final int itemViewType;

    public abstract void bindHeaderViewHolder(GroupedViewHolder groupedViewHolder, int position);

    public abstract void bindItemViewHolder(GroupedViewHolder groupedViewHolder, int position);

    public abstract GroupedViewHolder createHeaderViewHolder(ViewGroup viewGroup);

    public abstract GroupedViewHolder createItemViewHolder(ViewGroup viewGroup);

    public GroupedAdapter(Context context, int itemLayoutRes, int headerLayoutRes, N0 groups) {
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
        this.headerLayoutRes = headerLayoutRes;
        this.groups = groups;
        // Two distinct constants, so header and item view types never collide.
        this.headerViewType = 111;
        this.itemViewType = 222;
    }

    /**
     * Only swaps the reference; nothing here notifies the list that the data changed.
     */
    public final void setGroups(N0 groups) {
        this.groups = groups;
    }

    /**
     * Returns the index of a row within its group, counting every header and child row in order.
     * For child counts [2, 1], rows run header 0, children 1–2, header 3, child 4, so position 4
     * gives 0. A header position is never compared, so it gives null, as does any position past
     * the end.
     */
    public final Integer getPositionInGroup(int position) {
        N0 data = this.groups;
        int index = -1;
        int size = ((ArrayList) data.b).size();
        for (int group = 0; group < size; group++) {
            index++;
            int childCount = data.getChildren(group).size();
            for (int child = 0; child < childCount; child++) {
                index++;
                if (index == position) {
                    return Integer.valueOf(child);
                }
            }
        }
        return null;
    }

    /**
     * Adds each group's child count plus one for its header until the running end passes position.
     * For child counts [2, 1] the ends are 3 and 5, so position 4 gives group 1 and position 5
     * gives null. A negative position gives group 0 whenever there is at least one group.
     */
    public final Integer getGroupIndex(int position) {
        N0 data = this.groups;
        int size = ((ArrayList) data.b).size();
        int end = 0;
        for (int group = 0; group < size; group++) {
            end += data.getChildren(group).size() + 1;
            if (position < end) {
                return Integer.valueOf(group);
            }
        }
        return null;
    }

    /**
     * Returns the element of b at the row's group index, so a header and all of its children yield
     * the same object; positions outside every group yield null.
     */
    public final Object getChildItem(int position) {
        Number groupIndex = getGroupIndex(position);
        if (groupIndex != null) {
            int index = groupIndex.intValue();
            if (index >= 0) {
                ArrayList groupList = (ArrayList) this.groups.b;
                if (index < groupList.size()) {
                    return groupList.get(index);
                }
            }
        }
        return null;
    }

    // Each group takes one header row followed by its children.
    @Override // androidx.recyclerview.widget.b0_2
    public final int getItemViewType(int position) {
        N0 data = this.groups;
        int size = ((ArrayList) data.b).size();
        int index = -1;
        for (int group = 0; group < size; group++) {
            index++;
            if (index == position) {
                return this.headerViewType;
            }
            // Skips over this group's children so that index lands on the next header. For child
            // counts [2, 1], headers fall at 0 and 3, and every other position, including any past
            // the end, is an item.
            index += data.getChildren(group).size();
        }
        return this.itemViewType;
    }

    public final Object getDataItem(int position) {
        if (getItemViewType(position) == this.headerViewType) {
            return null;
        }
        // Indexes getRows() with the raw adapter position, headers included, not with the child
        // index, so it relies on getRows having one entry per adapter row in the same order.
        return this.groups.getRows().get(position);
    }

    @Override // androidx.recyclerview.widget.b0_2
    public final int getItemCount() {
        // One row per entry in groups.b plus the size of the flattened groups.c.
        return this.groups.groups.size() + kotlin.collections.CollectionsKt.flatten(this.groups.children).size();
    }

    @Override // androidx.recyclerview.widget.b0_2
    public final long getItemId(int position) {
        Object childItem;
        // A header's id comes from its group object's hash and a child's id from its data item's
        // hash; a null object gives 0.
        if (getItemViewType(position) == this.headerViewType) {
            childItem = getChildItem(position);
        } else {
            childItem = getDataItem(position);
        }
        if (childItem != null) {
            return childItem.hashCode();
        }
        return 0L;
    }

    @Override // androidx.recyclerview.widget.b0_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the header type gets an item holder.
        if (viewType == this.headerViewType) {
            return createHeaderViewHolder(parent);
        }
        return createItemViewHolder(parent);
    }

    @Override // androidx.recyclerview.widget.b0_2
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder must be a GroupedViewHolder, because the cast here has no check.
        GroupedViewHolder holder = (GroupedViewHolder) viewHolder;
        if (getItemViewType(position) == this.headerViewType) {
            bindHeaderViewHolder(holder, position);
            // Both row kinds get the same kind of dispatcher, with the position fixed at bind
            // time.
            holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 8));
            return;
        }
        bindItemViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 8));
    }

    public final View inflateItemView() {
        View inflate = LayoutInflater.from(this.context).inflate(this.itemLayoutRes, (ViewGroup) null);
        return inflate;
    }

    public final View inflateHeaderView() {
        View inflate = LayoutInflater.from(this.context).inflate(this.headerLayoutRes, (ViewGroup) null);
        return inflate;
    }

    /** The data item at an adapter position; see getDataItem. */
    public final Object getItem(int position) {
        return getDataItem(position);
    }

    /** The index of the group that holds the item at position (getGroupIndex), under the name the dictation details list calls. */
    public final Integer getGroupPosition(int position) {
        return getGroupIndex(position);
    }
}
