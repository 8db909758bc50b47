package P;

import android.view.animation.PathInterpolator;

/** The interpolator of a system-bar insets animation below API 30 (WindowInsetsAnimationCompat's). */
public final class X_2 {
    public static final PathInterpolator e = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    private X_2() {
    }
}
