package k;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** AppCompat's MenuWrapperICS under the obfuscated name: a framework Menu over a support menu. */
public class B_2 extends MenuWrapperICS {
    public B_2(Context context, l_2 menu) {
        super(context, menu);
    }
}
