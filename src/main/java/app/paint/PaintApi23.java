package app.paint;

import android.graphics.Paint;

import androidx.core.graphics.PaintCompat;

/** AndroidX's PaintCompat.hasGlyph under the name that the glyph check calls. */
public final class PaintApi23 {
    private PaintApi23() {
    }

    public static boolean hasGlyph(Paint paint, String text) {
        return PaintCompat.hasGlyph(paint, text);
    }
}
