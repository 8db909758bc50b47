/*
 * Runs a layout pass on a WrapLineView, posted so that it happens after new children are set. Both
 * modes end in the same layoutChildren call.
 */
package app.dictionary.ui;

import com.ou.android.customui.WrapLineView;
import com.ou.zhika.root.dict.DictView;

public final class WrapLineRunnable implements Runnable {

	public final int mode;

	public final WrapLineView wrapLineView;

	public WrapLineRunnable(WrapLineView wrapLineView, int mode) {
		this.mode = mode;
		this.wrapLineView = wrapLineView;
	}

	@Override
	public final void run() {
		WrapLineView wrapLineView = this.wrapLineView;
		switch (mode) {
			case 0:
				wrapLineView.layoutChildren();
				return;
			default:
				{
					int defaultIndex = DictView.DEFAULT_INDEX;
					wrapLineView.layoutChildren();
					return;
				}
		}
	}
}
