package app.adapter2;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.K;
import androidx.recyclerview.widget.RecyclerView;

import app.plan.PlanViewHelper;

public final class DragCallback extends K {
    /**
     * False until set, so g reports drag as disabled by default.
     */
    public boolean dragEnabled;
    public OnItemMoveListener moveListener;

    @Override // androidx.recyclerview.widget.K
    public final boolean f() {
        return false;
    }

    @Override // androidx.recyclerview.widget.K
    public final boolean g() {
        return this.dragEnabled;
    }

    @Override // androidx.recyclerview.widget.K
    public final boolean j(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The RecyclerView is reset before the listener runs, on every move.
        PlanViewHelper.resetView(recyclerView);
        OnItemMoveListener onItemMoveListener = this.moveListener;
        if (onItemMoveListener != null) {
            return onItemMoveListener.onMove(viewHolder.c(), target.c());
        }
        // Without a listener no move is accepted.
        return false;
    }

    @Override // androidx.recyclerview.widget.K
    public final void l(RecyclerView.ViewHolder viewHolder) {
        if (this.moveListener != null) {
            viewHolder.c();
        }
    }

    @Override // androidx.recyclerview.widget.K
    public final void k(RecyclerView.ViewHolder viewHolder, int actionState) {
        View view;
        RecyclerView.ViewHolder simpleHolder = null;
        // viewHolder may be null in this callback, so each use checks it first.
        if (viewHolder != null && (view = viewHolder.itemView) != null) {
            PlanViewHelper.resetView(view);
        }
        if (viewHolder != null && (view = viewHolder.itemView) != null) {
            view.setPressed(true);
        }
        if (viewHolder instanceof SimpleViewHolder) {
            simpleHolder = (SimpleViewHolder) viewHolder;
        }
        if (simpleHolder != null) {
            // Dims only SimpleViewHolder rows; a() restores alpha to 1.
            simpleHolder.itemView.setAlpha(0.5f);
        }
    }

    @Override // androidx.recyclerview.widget.K
    public final void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.a(recyclerView, viewHolder);
        // Runs after super.a and undoes the pressed state and alpha that k set.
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
    public final void i(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean active) {
        super.i(c, recyclerView, viewHolder, dx, dy, actionState, active);
    }
}
