package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat.animate under the invented name that the code calls. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(ViewCompat.animate(view));
    }
}
