/*
 * Supplies a new Paint set to one fixed int colour on each call; equality, hash and toString all
 * use that colour alone.
 */
package qr.vector;

import android.graphics.Paint;

public final class SolidColorPaint implements PaintProvider {
    public final int color;

    public SolidColorPaint(int color) {
        this.color = color;
    }

    @Override // qr.vector.PaintProvider
    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(this.color);
        return paint;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolidColorPaint)) {
            return false;
        }
        SolidColorPaint o = (SolidColorPaint) other;
        return this.color == o.color;
    }

    public final int hashCode() {
        // The colour value itself is the hash, consistent with equals on colour.
        return this.color;
    }

    public final String toString() {
        return "Solid(color=" + this.color + ")";
    }
}
