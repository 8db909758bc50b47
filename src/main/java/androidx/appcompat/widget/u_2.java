package androidx.appcompat.widget;

import android.content.Context;
import app.binding.StyledFieldBinding;

/** Material's calendar item style factory under the obfuscated name that the code calls. */
public final class u_2 {
    private u_2() {
    }

    public static Object b(Context context, int styleResId) {
        return StyledFieldBinding.itemStyle(context, styleResId);
    }
}
