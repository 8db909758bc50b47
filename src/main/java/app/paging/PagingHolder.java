package app.paging;

import android.view.View;

/** Holds the paging view that a page-turn task acts on. */
public final class PagingHolder {
    public final View view;

    public PagingHolder(View view) {
        this.view = view;
    }
}
