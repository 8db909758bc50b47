// Stand-in for cn.bingoogolapple:bga-refreshlayout (not served by any registry): a plain vertical
// container without pull gestures and without a header or footer view; refreshing starts only
// when the app calls beginRefreshing(), which tells the delegate as the real layout does. Nothing
// here starts loading more.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {
    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshLayoutDelegate delegate;
    private boolean refreshing;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
    }

    public void setIsShowLoadingMoreView(boolean showLoadingMoreView) {
    }

    public void beginRefreshing() {
        if (!refreshing) {
            refreshing = true;
            if (delegate != null) {
                delegate.onBGARefreshLayoutBeginRefreshing(this);
            }
        }
    }

    public void endRefreshing() {
        refreshing = false;
    }

    public void endLoadingMore() {
    }
}
