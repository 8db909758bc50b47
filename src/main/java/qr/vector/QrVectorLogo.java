/*
 * Fixed logo settings: size 0.2f, default padding, BLOCK_2 shape, default scale and ClearPaintDst
 * background. No constructor sets them, so every instance has these values, and toString prints
 * drawable=null as fixed text.
 */
package qr.vector;

import app.geometry.ScaleDefault;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class QrVectorLogo {
    public final float size = 0.2f;
    public final CardSoundType padding = CardSoundType.DEFAULT;
    public final PixelShapeKind shape = PixelShapeKind.BLOCK_2;
    public final ScaleDefault scale = ScaleDefault.DEFAULT;
    public final PaintProvider backgroundColor = ClearPaintDst.INSTANCE;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QrVectorLogo) {
                QrVectorLogo other = (QrVectorLogo) obj;
                // Float.valueOf(...).equals compares bit patterns, so NaN equals NaN and 0.0
                // differs from -0.0, which matches the floatToIntBits hash.
                if (Float.valueOf(this.size).equals(Float.valueOf(other.size)) && Checks.areEqual(this.padding, other.padding) && Checks.areEqual(this.shape, other.shape) && Checks.areEqual(this.scale, other.scale) && Checks.areEqual(this.backgroundColor, other.backgroundColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the size bits, padding, shape, scale and background with factor 31, size first.
        return this.backgroundColor.hashCode() + ((this.scale.hashCode() + ((this.shape.hashCode() + ((this.padding.hashCode() + (Float.floatToIntBits(this.size) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "QrVectorLogo(drawable=null, size=" + this.size + ", padding=" + this.padding + ", shape=" + this.shape + ", scale=" + this.scale + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
