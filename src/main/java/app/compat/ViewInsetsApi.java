package app.compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat.setOnApplyWindowInsetsListener under the name the overlay helpers call. */
public final class ViewInsetsApi {
    private ViewInsetsApi() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
