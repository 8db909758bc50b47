/*
 * Fixed background settings: the default scale and ClearPaint, which leaves the canvas unchanged.
 * Both fields always hold the same shared instances; hashCode is 31 times the scale hash plus the
 * colour hash, and toString prints drawable=null as fixed text.
 */
package qr.vector;

import app.geometry.ScaleDefault;

public final class QrVectorBackground {
    public final ScaleDefault scale = ScaleDefault.DEFAULT;
    public final PaintProvider color = ClearPaint.INSTANCE;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QrVectorBackground) {
                QrVectorBackground other = (QrVectorBackground) obj;
                if (this.scale.equals(other.scale) && this.color.equals(other.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.color.hashCode() + (this.scale.hashCode() * 31);
    }

    public final String toString() {
        return "QrVectorBackground(drawable=null, scale=" + this.scale + ", color=" + this.color + ")";
    }
}
