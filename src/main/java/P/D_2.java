package P;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat's insets-listener setter under the obfuscated name that the code calls. */
public final class D_2 {
    private D_2() {
    }

    public static void n(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
