package sidemenu;

import com.yanzhenjie.recyclerview.SwipeMenu;

/** One side's swipe menu of a row (the yanzhenjie recyclerview's SwipeMenu), filled by a SideMenuCreator. */
public final class SideMenu {
    public final SwipeMenu menu;

    public SideMenu(SwipeMenu menu) {
        this.menu = menu;
    }

    /** Adds the item, with the width, height and text colour set in its fields; the order of adding is the item's index. */
    public void addItem(SideMenuItem item) {
        item.setWidth(item.width);
        item.setHeight(item.height);
        if (item.textColor != null) {
            item.setTextColor(item.textColor.getDefaultColor());
        }
        menu.addMenuItem(item);
    }
}
