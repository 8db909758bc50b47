package viewfinder;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under the name that the page config panel calls. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
