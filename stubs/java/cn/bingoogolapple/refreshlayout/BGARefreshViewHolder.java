// Stand-in for cn.bingoogolapple:bga-refreshlayout (not served by any registry): the refresh
// header and load-more footer. The stand-in layout shows neither, so their texts are not kept.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public abstract class BGARefreshViewHolder {
    public BGARefreshViewHolder(Context context, boolean loadingMoreEnabled) {
    }

    public void setLoadingMoreText(String loadingMoreText) {
    }
}
