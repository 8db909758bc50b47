package androidx.appcompat.app;

import android.view.Window;

/** The window callback of AppCompat's toolbar action bar under the obfuscated name. */
public interface w_2 extends Window.Callback {
}
