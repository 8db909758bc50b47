/*
 * Base adapter for a flat list in which each row maps to one item. The item count and stable ids
 * come from items, with each id taken from the item's hashCode and 0 for a null item. Subclasses
 * inflate rows from itemLayoutRes and call setupItemListeners while binding, which routes clicks
 * through a ClickDispatcher and starts a drag on long press through dragHelper.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.click.ClickDispatcher;

import java.util.Collection;
import java.util.List;

public abstract class FlatAdapter extends b0_2 {
    public DragTouchHelper dragHelper;
    public OnItemClickListener listener;
    public final Context context;
    public final int itemLayoutRes;
    public List items;

    public FlatAdapter(int itemLayoutRes, Context context, List items) {
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.b0_2
    public final int getItemCount() {
        return ((Collection) this.items).size();
    }

    @Override // androidx.recyclerview.widget.b0_2
    public final long getItemId(int position) {
        Object obj = this.items.get(position);
        if (obj != null) {
            // Equal items give equal ids; for example, two equal strings share one id, and every
            // null item maps to 0.
            return obj.hashCode();
        }
        return 0L;
    }

    public final View inflateItemView() {
        // Passing a null parent means the root's layout parameters are not applied to the inflated
        // row.
        View inflate = LayoutInflater.from(this.context).inflate(this.itemLayoutRes, (ViewGroup) null);
        return inflate;
    }

    public final void setupItemListeners(SimpleViewHolder holder, int position) {
        // The position is fixed when the row is bound, so the dispatcher reports the position from
        // the row's last bind.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 9));
        // A long press only starts a drag once dragHelper has been set.
        holder.itemView.setOnLongClickListener(new LongClickDragListener(this, holder));
    }
}
