package H;

import androidx.core.graphics.ColorUtils;

/** AndroidX's ColorUtils under the obfuscated name that the code calls. */
public final class a_2 {
    private a_2() {
    }

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
