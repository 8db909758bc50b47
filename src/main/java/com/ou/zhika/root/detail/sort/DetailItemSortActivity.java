/*
 * Lets the user reorder the detail sort items by dragging rows in a RecyclerView. The item list is
 * read from the sort store once, when the activity is constructed. Each onStart builds a new
 * adapter and drag helper, and detaches the previous helper first. moveItem rotates an item into
 * its new slot, renumbers every item's order, saves the store, tells the adapter and marks the
 * order as changed. onStop broadcasts one change notification if anything moved, then clears the
 * flag.
 */
package com.ou.zhika.root.detail.sort;

import app.base.BaseActivity;

import core.Singletons;

import dictionary.sort.DetailSortItem;
import dictionary.sort.DetailSortStore;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.e1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ref.ActivityRef;

import app.adapter2.DragCallback;
import app.adapter2.DragTouchHelper;

import app.switchlist.SwitchListAdapter;

import java.util.List;

import app.edge.NotificationCenter;

import kotlin.jvm.internal.Intrinsics;

public final class DetailItemSortActivity extends BaseActivity {

    public final ActivityRef dragCallback;
    public SwitchListAdapter adapter;

    /**
     * Passed to every adapter that onStart builds, and reordered in place by moveItem.
     */
    public List items;

    /**
     * Set by moveItem; onStop reads it and clears it, so each stop sends at most one notification.
     */
    public boolean orderChanged;

    public final e1_2 itemListener;

    public DetailItemSortActivity() {
        Object detailSortStore = DetailSortStore.lock;
        List items = Singletons.getDetailSortStore().getSortedItems();
        this.items = items;
        this.dragCallback = new ActivityRef(20, this);
        this.itemListener = new e1_2(12, this);
    }

    /**
     * Moves the dragged item and stores the new order: each item's order becomes its position.
     * The list from getSortedItems is fixed-size, so the item is rotated into place (set only).
     */
    public final boolean moveItem(int from, int to) {
        List list = this.items;
        // Example: [A,B,C,D] with from=1, to=3 rotates the subList [B,C,D] by -1, giving
        // [A,C,D,B]; with from=3, to=1 it rotates by +1, giving [A,D,B,C]. When from equals to,
        // the one-element range stays unchanged.
        java.util.Collections.rotate(list.subList(Math.min(from, to), Math.max(from, to) + 1), from < to ? -1 : 1);
        // Renumbers the whole list, not just the moved range, so order always equals position; in
        // the first example B's order becomes 3.
        for (int i = 0; i < list.size(); i++) {
            ((DetailSortItem) list.get(i)).order = i;
        }
        app.util2.AppHelper.Companion.getDetailSortStore().save();
        SwitchListAdapter switchListAdapter = this.adapter;
        // adapter is null until the first onStart.
        if (switchListAdapter != null) {
            switchListAdapter.notifyItemMoved(from, to);
        }
        this.orderChanged = true;
        return true;
    }

    @Override
    public final int[] getTransitionAnimations() {
        int arr[] = new int[2];
        arr[0] = 2130772000;
        arr[1] = 2130772006;
        return arr;
    }

    @Override
    public final int getLayoutResId() {
        return 2131492928;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131558402, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == 2131296822) {
            this.finishWithTransition();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        RecyclerView recyclerView = (RecyclerView) this.findViewById(2131297120);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        DragTouchHelper touchHelper = new DragTouchHelper(this.dragCallback);
        ((DragCallback) touchHelper.callback).dragEnabled = true;
        SwitchListAdapter adapter = new SwitchListAdapter(2131492929, this, this.items);
        adapter.dragHelper = touchHelper;
        adapter.popup = this.itemListener;
        // The previous start's helper is taken off the list before the new one goes on.
        if (this.adapter != null && this.adapter.dragHelper != null) {
            this.adapter.dragHelper.attachToRecyclerView(null);
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // The helper is attached only after the adapter is set, so it works on the current
        // adapter.
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.orderChanged) {
            // Sent only if the order changed during this visit; the flag is reset so a later stop
            // without moves stays silent.
            NotificationCenter.INSTANCE.notifyObservers((Object) null, "Detail_Item_Visible_Order_Changed");
            this.orderChanged = false;
        }

    }
}
