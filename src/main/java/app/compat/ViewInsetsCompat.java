package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat.requestApplyInsets under the name the overlay helpers call. */
public final class ViewInsetsCompat {
    private ViewInsetsCompat() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
