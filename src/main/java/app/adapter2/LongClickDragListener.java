/*
 * Long-click handler with two behaviors, chosen by the constructor used. Mode 0 starts a drag of a
 * flat-list row through its adapter's dragHelper. Mode 1 shows a text-selection menu for a detail
 * row's title in the owning DetailActivity. Both paths consume the click by returning true, even
 * when nothing happens because a view, helper, adapter or listener is missing.
 */
package app.adapter2;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.M_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionDispatcher;
import app.dictionary.ui.EntryDetailAdapter;
import app.dictionary.ui.CharacterEntryAdapter;
import app.dictionary.ui.DetailViewHolder;
import ref.ActivityRef;
import app.util3.AppUtils;

import com.ou.zhika.root.detail.DetailActivity;

import java.util.WeakHashMap;

public final class LongClickDragListener implements View.OnLongClickListener {
    public final int mode;
    public final Object owner;
    /**
     * The types held in owner and target depend on the mode, so the casts in onLongClick are valid
     * only for the mode set alongside them.
     */
    public final Object target;

    public LongClickDragListener(FlatAdapter adapter, SimpleViewHolder holder) {
        this.mode = 0;
        this.owner = adapter;
        this.target = holder;
    }

    public LongClickDragListener(CharacterEntryAdapter adapter, String text, DetailViewHolder holder) {
        this.mode = 1;
        this.owner = adapter;
        this.target = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                if (view != null) {
                    // Does nothing without a view or before dragHelper is set, but the click is
                    // still consumed.
                    M_2 helper = ((FlatAdapter) this.owner).dragHelper;
                    if (helper != null) {
                        helper.startDrag((SimpleViewHolder) this.target);
                    }
                }
                return true;
            default: {
                // Each link in this chain is null-checked; if any one is missing, the menu is
                // skipped and the click is still consumed.
                EntryDetailAdapter entry = ((CharacterEntryAdapter) this.owner).getOutAdapter();
                if (entry != null) {
                    ActivityRef activityRef = entry.listener;
                    if (activityRef != null) {
                        TextView lblTitle = ((DetailViewHolder) this.target).lblTitle;
                        // Assumes the listener's activity is a DetailActivity; the cast is
                        // unchecked.
                        DetailActivity activity = (DetailActivity) activityRef.activity;
                        AppUtils.showTextSelectionMenu(lblTitle, activity, new ActionDispatcher(13, activity));
                    }
                }
                return true;
            }
        }
    }
}
