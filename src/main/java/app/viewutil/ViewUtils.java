package app.viewutil;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View helpers under the names the settings screens call. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Opens the login screen (util5 AppUtils.startLoginActivity). */
    public static void startLoginActivity(Activity activity) {
        app.util5.AppUtils.startLoginActivity(activity);
    }

    /** The descendant of root with the id, or null (ViewBindings.findChildViewById). */
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
