package refresh;

import android.content.Context;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

/** BGARefreshLayout's normal refresh header, with loading more on, under the name that the book lists build. */
public class RefreshViewHolder extends BGANormalRefreshViewHolder {

    public RefreshViewHolder(Context context) {
        super(context, true);
    }
}
