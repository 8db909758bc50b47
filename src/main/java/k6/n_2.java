package k6;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/** A tapped swipe menu item (yanzhenjie SwipeMenuBridge): a() closes the menu, b is the direction, c the item's position. */
public final class n_2 {
    public final SwipeMenuBridge bridge;
    public final int b;
    public final int c;

    public n_2(SwipeMenuBridge bridge) {
        this.bridge = bridge;
        this.b = bridge.getDirection();
        this.c = bridge.getPosition();
    }

    public void a() {
        bridge.closeMenu();
    }
}
