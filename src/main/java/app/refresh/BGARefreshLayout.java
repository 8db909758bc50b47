package app.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The refresh layout with the state its end-of-loading task reads: i while more is loading, a the
 * view holder, e the loading-more footer.
 */
public class BGARefreshLayout extends cn.bingoogolapple.refreshlayout.BGARefreshLayout {
    public boolean i;
    public RefreshViewHolder a;
    public View e;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
