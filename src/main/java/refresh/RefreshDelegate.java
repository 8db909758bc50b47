package refresh;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * The refresh layout's delegate under the name the online book lists implement: refresh() when
 * the list is pulled down, loadMore() when it is pulled up past its end.
 */
public interface RefreshDelegate extends BGARefreshLayout.BGARefreshLayoutDelegate {
    void refresh();

    boolean loadMore();

    @Override
    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return loadMore();
    }
}
