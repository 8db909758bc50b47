/*
 * Flows its children left to right in rows, by setting each child's left and top margins inside a
 * RelativeLayout. A new row starts when the next child would pass the view's width. Positions are
 * computed from each child's layout-param width and height, so children need fixed pixel sizes.
 * Gaps are 6 dp across and 4 dp down. Items go in through setItemViews, and refresh places them
 * again once the real width is known.
 */
package com.ou.android.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class WrapLineView extends RelativeLayout {
    /**
     * Screen density is read once at construction and scales the dp gaps to pixels.
     */
    public final float density;

    public WrapLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public WrapLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private int getSeHeight() {
        // With density 2 the gaps are 8 pixels down and 12 across.
        return (int) (4 * density);
    }

    private int getSeWidth() {
        return (int) (6 * density);
    }

    public final void layoutChildren() {
        int childCount = getChildCount();
        View lastChildView = null;
        for (int i = 0; i < childCount; i++) {
            int curLeft;
            int curTop;
            if (i == 0) {
                curLeft = 0;
                curTop = 0;
            } else {
                // The next slot is the previous child's left plus its width plus the gap. Example:
                // a previous child at 0 with width 100 at density 2 gives 112. The row top is the
                // previous child's top.
                curLeft = ((MarginLayoutParams) lastChildView.getLayoutParams()).leftMargin +
                        (lastChildView.getLayoutParams()).width +
                        getSeWidth();
                curTop = ((MarginLayoutParams) lastChildView.getLayoutParams()).topMargin;
            }
            View childView = getChildAt(i);
            lastChildView = childView;
            // Example: with view width 200, a 100-wide child at 112 would reach 212, so it moves
            // to a new row at left 0. Its top drops by this child's height plus the row gap.
            if ((childView.getLayoutParams()).width + curLeft > getWidth()) {
                curTop = curTop + (childView.getLayoutParams()).height + getSeHeight();
                curLeft = 0;
            }
            MarginLayoutParams marginLayoutParams = ((MarginLayoutParams) childView.getLayoutParams());
            marginLayoutParams.leftMargin = curLeft;
            marginLayoutParams.topMargin = curTop;
            childView.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public final void addView(View child) {
        super.addView(child);
        // super.addView attaches the child before the exception is thrown. setItemViews calls
        // super.addView directly and so avoids this.
        throw new RuntimeException("WrapLineView Exception>>> Use [addItemView:] instead of [addSubView:]" );
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setItemViews( View[] views ) {
        this.removeAllViews();
        for (int k = 0; k < views.length; k++) {
            View view = views[k];
            if (getChildCount() == 0) {
                // Each view must already have layout params; they are copied into new
                // MarginLayoutParams before the margins are set.
                ViewGroup.MarginLayoutParams params = new MarginLayoutParams( view.getLayoutParams() );
                params.leftMargin = 0;
                params.topMargin = 0;
                view.setLayoutParams(params);
                super.addView(view);
            } else {
                int curLeft;
                int curTop;
                View lastChildView = getChildAt(getChildCount() - 1);
                curLeft = ((MarginLayoutParams) lastChildView.getLayoutParams()).leftMargin +
                        (lastChildView.getLayoutParams()).width +
                        getSeWidth();
                curTop = ((MarginLayoutParams) lastChildView.getLayoutParams()).topMargin;
                // getWidth() is 0 before the first layout, so every item after the first wraps
                // here until refresh lays them out again.
                if ((view.getLayoutParams()).width + curLeft > getWidth()) {
                    curTop = curTop + (view.getLayoutParams()).height + getSeHeight();
                    curLeft = 0;
                }
                ViewGroup.MarginLayoutParams params = new MarginLayoutParams( view.getLayoutParams() );
                params.leftMargin = curLeft;
                params.topMargin = curTop;
                view.setLayoutParams(params);
                super.addView(view);
            }
        }
    }

    /** Lays the items out again in rows, after the view has been given its width. */
    public final void refresh() {
        layoutChildren();
    }
}
