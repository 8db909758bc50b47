package app.menu;

import android.content.Context;

/** AppCompat's MenuBuilder under the invented name that the action-mode callbacks receive. */
public class ActionMenu extends k.l_2 {
    public ActionMenu(Context context) {
        super(context);
    }
}
