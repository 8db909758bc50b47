package androidx.core.widget;

import android.widget.EdgeEffect;

/** AndroidX's EdgeEffectCompat under the obfuscated name that the code calls. */
public final class e_2 {
    private e_2() {
    }

    public static float b(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
