/*
 * Exposes StaticLayout.Builder calls as static methods, so the text layout code can use them
 * through one class. obtain starts a builder over the text from index 0, and each setter returns
 * the builder the platform returns, so calls can be nested, for example
 * setEllipsize(setAlignment(obtain(text, text.length(), paint, width), alignment), truncateAt).
 * StaticLayout.Builder exists only from API 23, so these methods must be reached only on API 23 or
 * later.
 */
package textlayout;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/** StaticLayout.Builder calls (API 23+) under the name that the text layout helper uses. */
public final class LayoutBuilderCalls {
    private LayoutBuilderCalls() {
    }

    /** A builder for the text from 0 to end. */
    public static StaticLayout.Builder obtain(CharSequence text, int end, TextPaint paint, int width) {
        // end is exclusive, so passing text.length() lays out the whole text; width is the wrap
        // width in pixels.
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    public static StaticLayout.Builder setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        return builder.setAlignment(alignment);
    }

    public static StaticLayout.Builder setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        return builder.setIncludePad(includePad);
    }

    public static StaticLayout.Builder setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        return builder.setTextDirection(direction);
    }

    public static StaticLayout.Builder setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        return builder.setEllipsize(ellipsize);
    }
}
