/*
 * Moves a DetailActivity to the neighbouring entry when clicked.
 */
package app.dictionary.ui;

import android.view.View;

import com.ou.zhika.root.detail.DetailActivity;

public final class PageStepClickListener implements View.OnClickListener {

	public final int mode;

	public final DetailActivity activity;

	public PageStepClickListener(DetailActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	// Mode 0 steps back one entry, any other mode steps forward.
	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0:
				{
					DetailActivity activity = this.activity;
					// currentIndex is changed in place before selectIndex gets the new value; for
					// example 4 becomes 3 and entry 3 is selected.
					activity.selectIndex(--activity.currentIndex);
					return;
				}
			default:
				{
					DetailActivity activity = this.activity;
					activity.selectIndex(++activity.currentIndex);
					return;
				}
		}
	}
}
