/*
 * Stands for an offset of zero on both axes and keeps no state, so every instance equals every
 * other and toString always gives x=0.0, y=0.0.
 */
package app.geometry;

public final class QrOffset {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QrOffset) {
            QrOffset qrOffset = (QrOffset) obj;
            qrOffset.getClass();
            return Float.valueOf(0.0f).equals(Float.valueOf(0.0f)) && Float.valueOf(0.0f).equals(Float.valueOf(0.0f));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both terms are zero because the bit pattern of 0.0f is zero, so every instance hashes to
        // 0.
        return Float.floatToIntBits(0.0f) + (Float.floatToIntBits(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "QrOffset(x=0.0, y=0.0)";
    }
}
