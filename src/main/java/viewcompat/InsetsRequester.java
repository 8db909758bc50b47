package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat.requestApplyInsets under the name that the edge-to-edge code calls. */
public final class InsetsRequester {
    private InsetsRequester() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
