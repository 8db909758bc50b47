package viewcompat;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * State of the compat insets dispatch (ViewGroupCompat's, below API 30): consumed is the insets
 * value that ends a dispatch, and dispatchInstalled is set once a root got InsetsDispatchListener.
 */
public final class InsetsDispatch {
    public static final WindowInsets consumed = WindowInsetsCompat.CONSUMED.toWindowInsets();
    public static boolean dispatchInstalled;

    private InsetsDispatch() {
    }
}
