package androidx.appcompat.app;

import android.view.Menu;

/** AppCompat's ToolbarActionBar under the obfuscated name: c is its window callback, y0() its menu. */
public abstract class O_2 {
    public w_2 c;

    public abstract Menu y0();
}
