package k;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/** AppCompat's MenuItemWrapperICS under the obfuscated name: a framework MenuItem over a support item. */
public class s_2 extends MenuItemWrapperICS {
    public s_2(Context context, J.a_2 item) {
        super(context, item);
    }
}
