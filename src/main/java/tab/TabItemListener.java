package tab;

import com.ou.android.customui.tabbar.TabItem;

/**
 * Told by a TabItem when it is tapped; the TabBar uses it to select that tab.
 */
public interface TabItemListener {
    void onItemClicked(TabItem item);
}
