package androidx.appcompat.app;

import android.view.View;

/** AppCompat's AlertController under the obfuscated name: a shows or hides the scroll indicators of a dialog's content. */
public class e_2 {
    public static void a(View view, View upIndicator, View downIndicator) {
        AlertController.manageScrollIndicators(view, upIndicator, downIndicator);
    }
}
