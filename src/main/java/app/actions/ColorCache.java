package app.actions;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

/** AndroidX's ResourcesCompat font loading under the name that the font styles call. */
public final class ColorCache {
    private ColorCache() {
    }

    public static Typeface getTypeface(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface loadFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
