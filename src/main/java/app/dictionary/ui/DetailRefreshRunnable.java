/*
 * Runs a list update for a DetailActivity, with the action fixed by the mode given at
 * construction. Both paths read the activity's binding and throw an uninitialized-property error
 * if it has not been set yet.
 */
package app.dictionary.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.dictionary.Entry;

import card.CardView1Binding;


import com.ou.zhika.root.detail.DetailActivity;

public final class DetailRefreshRunnable implements Runnable {

	public final int mode;

	public final DetailActivity activity;

	public DetailRefreshRunnable(DetailActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	// Mode 0 refreshes the current adapter, any other mode rebuilds it for the current entry.
	@Override
	public final void run() {
		switch (mode) {
			case 0:
				{
					CardView1Binding binding = activity.binding;
					BaseAdapter adapter = null;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// Only an EntryDetailAdapter is refreshed; any other adapter, or none at all,
					// is left alone.
					ListAdapter currentAdapter = ((ListView) binding.wordList).getAdapter();
					if (currentAdapter instanceof EntryDetailAdapter) {
						adapter = (EntryDetailAdapter) currentAdapter;
					}
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
					return;
				}
			default:
				{
					DetailActivity activity = this.activity;
					Entry item = activity.currentWordItem;
					// With no current entry nothing changes. Otherwise a new adapter replaces the
					// old one, so the old adapter's state is dropped, and the title is applied
					// after the swap.
					if (item != null) {
						EntryDetailAdapter adapter = new EntryDetailAdapter(activity, item, activity.activityRef);
						CardView1Binding binding = activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						((ListView) binding.wordList).setAdapter(adapter);
						activity.applyTitle();
					}
					return;
				}
		}
	}
}
