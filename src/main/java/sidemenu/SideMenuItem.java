package sidemenu;

import android.content.Context;
import android.content.res.ColorStateList;

import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * The swipe menu item of the yanzhenjie recyclerview under the name that the unit list builds. Its
 * width, height and text colour are set as fields; SideMenu.addItem applies them to the item.
 */
public class SideMenuItem extends SwipeMenuItem {
    public int width;
    public int height;
    /** The text colour, or null to keep the item's own. */
    public ColorStateList textColor;

    public SideMenuItem(Context context) {
        super(context);
        this.width = getWidth();
        this.height = getHeight();
    }

    public SideMenuItem setBackgroundColorRes(int colorRes) {
        setBackgroundColorResource(colorRes);
        return this;
    }
}
