/*
 * Drives drag-to-reorder for list rows. A drag starts on long press only while dragEnabled is set,
 * and swiping is always off. Each move is passed to moveListener as a pair of adapter positions,
 * and the listener's boolean becomes the result of onMove. While a row is selected it is shown
 * pressed and, for SimpleViewHolder rows, at half opacity; clearView undoes both.
 */
package app.adapter2;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.K;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.plan.PlanViewHelper;

public final class DragCallback extends K {
    /**
     * Read by isLongPressDragEnabled; it starts false, so a long press starts no drag until a
     * caller sets it.
     */
    public boolean dragEnabled;
    /**
     * Set by DragTouchHelper.createDragCallback; while it is null, every onMove returns false.
     */
    public OnItemMoveListener moveListener;

    public DragCallback() {
        super(0, 0);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override // androidx.recyclerview.widget.K
    public final boolean isLongPressDragEnabled() {
        return this.dragEnabled;
    }

    @Override // androidx.recyclerview.widget.K
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Runs before the listener check, so the list is reset even when there is no listener or
        // the listener rejects the move.
        PlanViewHelper.resetView(recyclerView);
        OnItemMoveListener onItemMoveListener = this.moveListener;
        if (onItemMoveListener != null) {
            return onItemMoveListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.K
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (this.moveListener != null) {
            viewHolder.getAdapterPosition();
        }
    }

    @Override // androidx.recyclerview.widget.K
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        View view;
        RecyclerView.ViewHolder simpleHolder = null;
        // viewHolder may be null here, so both the reset and the pressed state are guarded.
        if (viewHolder != null && (view = viewHolder.itemView) != null) {
            PlanViewHelper.resetView(view);
        }
        if (viewHolder != null && (view = viewHolder.itemView) != null) {
            view.setPressed(true);
        }
        // Only SimpleViewHolder rows are dimmed; any other holder type just shows as pressed.
        if (viewHolder instanceof SimpleViewHolder) {
            simpleHolder = (SimpleViewHolder) viewHolder;
        }
        if (simpleHolder != null) {
            simpleHolder.itemView.setAlpha(0.5f);
        }
    }

    @Override // androidx.recyclerview.widget.K
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores what onSelectedChanged changed: the pressed state here and the full alpha
        // below, again only for SimpleViewHolder rows.
        viewHolder.itemView.setPressed(false);
        SimpleViewHolder simpleViewHolder = null;
        if (viewHolder instanceof SimpleViewHolder) {
            simpleViewHolder = (SimpleViewHolder) viewHolder;
        }
        if (simpleViewHolder != null) {
            simpleViewHolder.itemView.setAlpha(1.0f);
        }
    }

    @Override // androidx.recyclerview.widget.K
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean active) {
        super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, active);
    }
}
