package androidx.core.widget;

import android.widget.EdgeEffect;

/** AndroidX's EdgeEffectCompat.onPull under the obfuscated name that the code calls. */
public final class d_2 {
    private d_2() {
    }

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
    }
}
