package sidemenu;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/**
 * A tapped swipe-menu item: direction is the menu's side (-1 the right menu, 1 the left) and
 * index the item's place in that menu; closeMenu closes the menu.
 */
public final class SideMenuBridge {
    public final SwipeMenuBridge bridge;
    public final int direction;
    public final int index;

    public SideMenuBridge(SwipeMenuBridge bridge) {
        this.bridge = bridge;
        this.direction = bridge.getDirection();
        this.index = bridge.getPosition();
    }

    public void closeMenu() {
        bridge.closeMenu();
    }
}
