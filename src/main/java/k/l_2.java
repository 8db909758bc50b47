package k;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuBuilder under the obfuscated name that the action-mode callback receives. */
public class l_2 extends MenuBuilder {
    public l_2(Context context) {
        super(context);
    }
}
