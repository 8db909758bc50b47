package app.util5;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under the name that the binding code calls. */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
