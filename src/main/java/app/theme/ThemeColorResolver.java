/*
 * Reads three theme attributes and the screen density once, at construction, and uses them to tint
 * colors. applyOverlay changes a color only when the overlay flag is on and H.a_2.e(color, 255)
 * equals baseColor. It blends toward blendColor by a fraction that grows with the logarithm of
 * amount divided by density. A missing attribute leaves the flag false or the color 0.
 */
package app.theme;

import app.settings.AppUtilsKt;
import app.util3.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public final class ThemeColorResolver {
    public final int baseColor;
    public final int blendColor;
    public final float density;
    public final boolean useOverlay;

    public ThemeColorResolver(Context context) {
        TypedValue overlayValue = AppUtilsKt.resolveThemeAttribute(context, 2130903427);
        // a boolean attribute (type 18) that is set to true
        this.useOverlay = overlayValue != null && overlayValue.type == 18 && overlayValue.data != 0;
        TypedValue blendValue = AppUtilsKt.resolveThemeAttribute(context, 2130903426);
        this.blendColor = blendValue != null ? blendValue.data : 0;
        TypedValue baseValue = AppUtilsKt.resolveThemeAttribute(context, 2130903301);
        this.baseColor = baseValue != null ? baseValue.data : 0;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int applyOverlay(int color, float amount) {
        if (this.useOverlay && H.a_2.e(color, 255) == this.baseColor) {
            float density = this.density;
            // The fraction is 0 when density or amount is not positive and is capped at 1. When
            // amount equals density, log1p(1) is about 0.693, times 4.5 gives about 3.12, and plus
            // 2 gives about 5.12, so the fraction is about 0.05.
            float fraction = (density <= 0.0f || amount <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(amount / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            // Color.alpha(color) carries the input's alpha into the result.
            color = H.a_2.e(AppUtils.blendColorAlpha(H.a_2.e(color, 255), fraction, this.blendColor), Color.alpha(color));
        }
        return color;
    }
}
