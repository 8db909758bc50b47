// Stand-in for cn.bingoogolapple:bga-refreshlayout (not served by any registry): the plain
// refresh header with its three texts, which the stand-in layout does not show.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {
    public BGANormalRefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        super(context, loadingMoreEnabled);
    }

    public void setPullDownRefreshText(String text) {
    }

    public void setReleaseRefreshText(String text) {
    }

    public void setRefreshingText(String text) {
    }
}
