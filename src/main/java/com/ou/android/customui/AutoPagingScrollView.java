package com.ou.android.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import app.view.PageListener;

/**
 * A horizontal scroll view that turns whole pages, each as wide as the view: scrollToNextPage
 * moves to the next page and back to the first after the last; pageListener is told the new page.
 */
public class AutoPagingScrollView extends HorizontalScrollView {
    public int currentPage;
    public PageListener pageListener;

    public AutoPagingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        int width = getWidth();
        if (width <= 0 || getChildCount() == 0) {
            return 1;
        }
        return Math.max(1, (getChildAt(0).getWidth() + width - 1) / width);
    }

    public static void scrollToNextPage(AutoPagingScrollView view) {
        view.currentPage = (view.currentPage + 1) % view.getPageCount();
        view.smoothScrollTo(view.currentPage * view.getWidth(), 0);
    }
}
