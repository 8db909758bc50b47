package sidemenu;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

/** Builds a row's swipe menu: the menu that opens when the row is swiped from the right. */
public interface SideMenuCreator extends SwipeMenuCreator {
    void createSwipeMenu(SideMenu menu, int position);

    @Override
    default void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        createSwipeMenu(new SideMenu(rightMenu), position);
    }
}
