package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat.getElevation under the name that PlanViewHelper calls. */
public final class PageCacheHolder {
    private PageCacheHolder() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }
}
