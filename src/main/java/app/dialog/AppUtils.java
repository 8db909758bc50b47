/*
 * Forwards MaterialDialog custom-view and text-input calls unchanged to app.util5.AppUtils and
 * keeps no state of its own.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;

/** The custom-view and input helpers of app.util5.AppUtils under the name that AppCompatUtils calls. */
public final class AppUtils {
    /**
     * Holds only static forwarding methods, so nothing creates an instance.
     */
    private AppUtils() {
    }

    public static void setCustomView(MaterialDialog dialog, Integer layoutRes, LinearLayout view, boolean scrollable, int defaults) {
        app.util5.AppUtils.setCustomView(dialog, layoutRes, view, scrollable, defaults);
    }

    public static View getCustomView(MaterialDialog dialog) {
        // Forwards to getCustomView2 of app.util5.AppUtils rather than to a method with the same
        // name as this one.
        return app.util5.AppUtils.getCustomView2(dialog);
    }

    public static void showInputDialog(MaterialDialog dialog, String hint, CharSequence initialValue, Integer maxLength, boolean numeric, int defaults) {
        app.util5.AppUtils.showInputDialog(dialog, hint, initialValue, maxLength, numeric, defaults);
    }
}
