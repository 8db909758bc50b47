package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.view.SelectionListener;

import java.util.ArrayList;

/**
 * Shows one page at a time out of pageCount pages and changes page on a horizontal fling. Page
 * views come from the data source; in loop mode with more than one page, pageViews also holds a
 * copy of the last page in front and of the first page at the end, so page p is pageViews[p + 1].
 */
public class PagingView extends FrameLayout {

    /** Makes the view for one page. */
    public interface DataSource {
        View createPageView(int page);
    }

    public final ArrayList<View> pageViews = new ArrayList<>();
    public int pageCount;
    public int currentIndex;
    public boolean loop;
    /** When true, the next layout pass shows currentIndex and reports it to the listener. */
    public boolean pendingScroll;
    private DataSource dataSource;
    private SelectionListener listener;
    private final GestureDetector gestures;

    public PagingView(Context context) {
        this(context, null);
    }

    public PagingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int next = currentIndex + (velocityX < 0 ? 1 : -1);
                if (loop && pageCount > 1) {
                    next = (next + pageCount) % pageCount;
                }
                if (next < 0 || next >= pageCount) {
                    return false;
                }
                scrollToItem(next);
                return true;
            }
        });
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setCurPage(int page) {
        currentIndex = Math.max(0, Math.min(page, pageCount - 1));
    }

    public void setLoopMode(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    /** Rebuilds every page view from the data source. */
    public void invalidateAdapter() {
        removeAllViews();
        pageViews.clear();
        if (dataSource == null) {
            return;
        }
        boolean wrap = loop && pageCount > 1;
        if (wrap) {
            pageViews.add(dataSource.createPageView(pageCount - 1));
        }
        for (int page = 0; page < pageCount; page++) {
            pageViews.add(dataSource.createPageView(page));
        }
        if (wrap) {
            pageViews.add(dataSource.createPageView(0));
        }
        for (View page : pageViews) {
            page.setVisibility(View.GONE);
            addView(page, new LayoutParams(pageSize(getWidth()), pageSize(getHeight())));
        }
        pendingScroll = true;
    }

    /** Shows the page and tells the listener. */
    public void scrollToItem(int page) {
        if (page < 0 || page >= pageCount) {
            return;
        }
        currentIndex = page;
        pendingScroll = false;
        int shown = loop && pageCount > 1 ? page + 1 : page;
        for (int i = 0; i < pageViews.size(); i++) {
            pageViews.get(i).setVisibility(i == shown ? View.VISIBLE : View.GONE);
        }
        if (listener != null) {
            listener.onPageChanged(page);
        }
    }

    /** Pages carry the pager's size in pixels once it is known (a page is drawn off screen at that size). */
    private static int pageSize(int size) {
        return size > 0 ? size : LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (View page : pageViews) {
            ViewGroup.LayoutParams params = page.getLayoutParams();
            params.width = pageSize(w);
            params.height = pageSize(h);
        }
        post(this::requestLayout);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Like an adapter view, the first layout after a data source is set builds its pages.
        if (dataSource != null && pageViews.isEmpty() && pageCount > 0) {
            post(this::invalidateAdapter);
            return;
        }
        if (pendingScroll) {
            post(() -> scrollToItem(currentIndex));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** pageCount under the name the practice screen reads. */
    public int getPageTotal() {
        return pageCount;
    }
}
