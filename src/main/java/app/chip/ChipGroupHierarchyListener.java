/*
 * Watches the ChipGroup's children. A Chip added directly to the group gets an id if it has none,
 * is passed to ChipGroup.c when already checked, and receives group.i as its internal checked
 * listener. A removed Chip has that listener cleared. Both callbacks then forward to
 * previousListener, when one is set, so an outer hierarchy listener still sees every add and
 * remove.
 */
package app.chip;

import app.views.PageCacheHolder;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup group;
    public ViewGroup.OnHierarchyChangeListener previousListener;

    public ChipGroupHierarchyListener(ChipGroup group) {
        this.group = group;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup group = this.group;
        if (parent == group && (child instanceof Chip)) {
            // An id of -1 means none was set. A generated id is needed because the checked
            // listener identifies chips by getId.
            if (child.getId() == -1) {
                WeakHashMap weakHashMap = PageCacheHolder.cache;
                child.setId(View.generateViewId());
            }
            Chip chip = (Chip) child;
            if (chip.isChecked()) {
                ((ChipGroup) parent).c(chip.getId());
            }
            chip.setOnCheckedChangeListenerInternal(group.i);
        }
        // Forwarding happens for every child, including non-Chip views and views added to other
        // parents.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (parent == group && (child instanceof Chip)) {
            ((Chip) child).setOnCheckedChangeListenerInternal(null);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
