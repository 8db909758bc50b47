// Stand-in for cn.bingoogolapple:bga-refreshlayout (not served by any registry): holds the texts
// the refresh header and the load-more footer show.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public abstract class BGARefreshViewHolder {
    protected final Context context;
    protected final boolean loadingMoreEnabled;
    protected String pullDownRefreshText;
    protected String releaseRefreshText;
    protected String refreshingText;
    protected String loadingMoreText;

    public BGARefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = loadingMoreEnabled;
    }

    public void setLoadingMoreText(String loadingMoreText) {
        this.loadingMoreText = loadingMoreText;
    }
}
