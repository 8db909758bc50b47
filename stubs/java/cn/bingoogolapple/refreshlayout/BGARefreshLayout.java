// Stand-in for cn.bingoogolapple:bga-refreshlayout (not served by any registry): a plain vertical
// container without pull gestures; refreshing and loading more start only when the app calls
// beginRefreshing() / beginLoadingMore(), and the delegate is told as the real layout tells it.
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
    private BGARefreshViewHolder refreshViewHolder;
    private boolean showLoadingMoreView;
    private boolean refreshing;
    private boolean loadingMore;

    public BGARefreshLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
    }

    public void setIsShowLoadingMoreView(boolean showLoadingMoreView) {
        this.showLoadingMoreView = showLoadingMoreView;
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

    public void beginLoadingMore() {
        if (!loadingMore && !refreshing && delegate != null) {
            loadingMore = delegate.onBGARefreshLayoutBeginLoadingMore(this);
        }
    }

    public void endLoadingMore() {
        loadingMore = false;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }
}
