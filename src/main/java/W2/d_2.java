package W2;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * A card's shadow background: a rounded rectangle with the shadow size h, the corner radius f and
 * the inset of the shadow a (in pixels). Its padding leaves room for the shadow (more below than
 * at the sides). w is the shared helper that draws the rounded rectangles.
 */
public class d_2 extends GradientDrawable {
    static final double COS_45 = Math.cos(Math.toRadians(45));

    public static Object w;

    public float h;
    public float f;
    public float a;

    public d_2(float shadowSize, float cornerRadius, float insetShadow) {
        this.h = shadowSize;
        this.f = cornerRadius;
        this.a = insetShadow;
        setCornerRadius(cornerRadius);
    }

    @Override
    public boolean getPadding(Rect padding) {
        int vertical = (int) Math.ceil(h * 1.5f + (1 - COS_45) * f);
        int horizontal = (int) Math.ceil(h + (1 - COS_45) * f);
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }
}
