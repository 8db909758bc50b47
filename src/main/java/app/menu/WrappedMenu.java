package app.menu;

import android.content.Context;

/** A framework Menu over an AppCompat menu (AppCompat's MenuWrapperICS). */
public class WrappedMenu extends k.B_2 {
    public WrappedMenu(Context context, ActionMenu menu) {
        super(context, menu);
    }
}
