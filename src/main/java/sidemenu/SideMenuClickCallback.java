package sidemenu;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/** Told when an item of a row's swipe menu is tapped. */
public interface SideMenuClickCallback extends OnItemMenuClickListener {
    void onSwipeMenuClick(SideMenuBridge menuBridge, int position);

    @Override
    default void onItemClick(SwipeMenuBridge menuBridge, int position) {
        onSwipeMenuClick(new SideMenuBridge(menuBridge), position);
    }
}
