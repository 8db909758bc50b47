package sidemenu;

import android.content.Context;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/** The swipe menu item of the yanzhenjie recyclerview under the name that the unit list builds. */
public class SideMenuItem extends SwipeMenuItem {

    public SideMenuItem(Context context) {
        super(context);
    }
}
