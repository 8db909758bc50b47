package P;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat under the obfuscated name; m() hands content to the view's receivers. */
public final class M_2 {
    private M_2() {
    }

    /** The part of payload that the view did not take, or null when it took all. */
    public static ContentInfoCompat m(View view, g_2 payload) {
        return ViewCompat.performReceiveContent(view, payload.a);
    }

    /** ViewCompat's map of views to their property animators (private in the library): a map of its own. */
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();
}
