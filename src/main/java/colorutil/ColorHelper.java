package colorutil;

import androidx.core.graphics.ColorUtils;

/** AndroidX's ColorUtils under the name that the colour helpers call. */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** foreground drawn over background. */
    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
