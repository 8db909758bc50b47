package graphics;

import androidx.core.graphics.ColorUtils;

/** AndroidX's ColorUtils.calculateLuminance under the name the colour helpers call. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
