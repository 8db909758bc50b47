package viewutil;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import java.util.List;

/** ViewBindings.findChildViewById and the app's splitChars under the name that the binding code calls. */
public final class BindingHelper {
    private BindingHelper() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static List splitChars(String text) {
        return app.util5.AppUtils.splitChars(text);
    }
}
