package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat.requestApplyInsets under the invented name that the code calls. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
