package viewlookup;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under the name that the binding code calls. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
