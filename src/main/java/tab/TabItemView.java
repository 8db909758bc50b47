package tab;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A tab of a tab row: a vertical stack of its icon and label. Its content is the box around the
 * visible children, which the tab indicator can be fitted to.
 */
public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Width of the box around the visible children; 0 without any. */
    public int getContentWidth() {
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                left = Math.min(left, child.getLeft());
                right = Math.max(right, child.getRight());
            }
        }
        return right > left ? right - left : 0;
    }

    /** Height of the box around the visible children; 0 without any. */
    public int getContentHeight() {
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                top = Math.min(top, child.getTop());
                bottom = Math.max(bottom, child.getBottom());
            }
        }
        return bottom > top ? bottom - top : 0;
    }
}
