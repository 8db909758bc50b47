package tabclick;

import android.view.View;

import com.ou.android.customui.tabbar.TabItem;

/**
 * Click listener of a tab: hands the tapped TabItem to the item's listener.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final TabItem item;

    public TabClickListener(int kind, TabItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.listener != null) {
            item.listener.onItemClicked(item);
        }
    }
}
