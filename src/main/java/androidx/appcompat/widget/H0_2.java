package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/** AndroidX's drawable lookup (AppCompatResources.getDrawable) under the obfuscated names that the code calls. */
public final class H0_2 {
    private static final H0_2 INSTANCE = new H0_2();

    private H0_2() {
    }

    public static H0_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
