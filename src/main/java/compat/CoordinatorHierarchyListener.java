/*
 * Forwards child add and remove events from a CoordinatorLayout to the layout's own
 * mOnHierarchyChangeListener, when one is set. On removal the layout's onChildViewsChanged(2) runs
 * first, and only then is the outer listener called. Additions are only forwarded.
 */
package compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
        public final CoordinatorLayout layout;
        public CoordinatorHierarchyListener(CoordinatorLayout l) {
            this.layout = l;
        }
        @Override
        public final void onChildViewAdded(View parent, View child) {
            ViewGroup.OnHierarchyChangeListener listener = this.layout.mOnHierarchyChangeListener;
            if (listener != null) {
                listener.onChildViewAdded(parent, child);
            }
        }
        @Override
        public final void onChildViewRemoved(View parent, View child) {
            // Runs before forwarding, so the outer listener is called only after the layout's own
            // update for the removal.
            this.layout.onChildViewsChanged(2);
            ViewGroup.OnHierarchyChangeListener listener = this.layout.mOnHierarchyChangeListener;
            if (listener != null) {
                listener.onChildViewRemoved(parent, child);
            }
        }
    }
