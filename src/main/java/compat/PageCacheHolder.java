package compat;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

/** The unhandled-key dispatch of AndroidX's ViewCompat that AppHelper calls below API 28. */
public final class PageCacheHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    private PageCacheHolder() {
    }

    /**
     * Unhandled-key listeners are dispatched by the platform from API 28 on; below it AndroidX
     * keeps them private, so no listener takes the event here.
     */
    public static boolean tryDispatch(View view, KeyEvent event) {
        return false;
    }
}
