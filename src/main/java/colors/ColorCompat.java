/*
 * Reads a colour resource as an ARGB int, on any API level.
 */
package colors;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX's ResourcesCompat.getColor without a theme. */
public final class ColorCompat {
    private ColorCompat() {
    }

    /**
     * Passes a null theme, so no theme is used to resolve the colour.
     */
    public static int getColor(Resources resources, int id) {
        return ResourcesCompat.getColor(resources, id, null);
    }
}
