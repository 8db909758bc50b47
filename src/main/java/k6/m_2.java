package k6;

import com.yanzhenjie.recyclerview.SwipeMenu;

/** A row's swipe menu (yanzhenjie SwipeMenu): b(item) adds the item with its size and text colour. */
public final class m_2 {
    public final SwipeMenu menu;

    public m_2(SwipeMenu menu) {
        this.menu = menu;
    }

    public void b(p_2 item) {
        item.setWidth(item.f);
        item.setHeight(item.g);
        if (item.e != null) {
            item.setTextColor(item.e.getDefaultColor());
        }
        menu.addMenuItem(item);
    }
}
