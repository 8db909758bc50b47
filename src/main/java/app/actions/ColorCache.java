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

    /** Guards cache (AppCompatUtils.getColorStateListCompat). */
    public static final Object lock = new Object();
    /** Color lists by resources and theme, then by resource id. */
    public static final java.util.WeakHashMap<ColorCacheKey, android.util.SparseArray<ColorCacheEntry>> cache = new java.util.WeakHashMap<>();
    public static final ThreadLocal<android.util.TypedValue> typedValueHolder = new ThreadLocal<>();

    /** Keeps an inflated list for the current configuration and theme. */
    public static void put(ColorCacheKey key, int id, android.content.res.ColorStateList colors, android.content.res.Resources.Theme theme) {
        synchronized (lock) {
            android.util.SparseArray<ColorCacheEntry> entries = cache.get(key);
            if (entries == null) {
                entries = new android.util.SparseArray<>();
                cache.put(key, entries);
            }
            entries.append(id, new ColorCacheEntry(colors, key.resources.getConfiguration(), theme == null ? 0 : theme.hashCode()));
        }
    }
}
