package app.divider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util4.AppUtils;

/** Shows the top divider while the list is scrolled away from its top (AppUtils.attachTopDivider). */
public final class DividerScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final View divider;

    public DividerScrollListener(RecyclerView recyclerView, View divider) {
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        AppUtils.updateTopDividerVisibility(recyclerView, divider);
    }
}
