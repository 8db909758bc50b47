/*
 * Fixed shape choices: dark and light pixels use BLOCK_3, the ball uses BLOCK and the frame FRAME,
 * with centralSymmetry on. By PixelShapeKind, BLOCK_3 and BLOCK both draw full squares and FRAME a
 * square outline.
 */
package qr.vector;

import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class QrVectorShapes {
    public final PixelShapeKind darkPixel;
    public final PixelShapeKind lightPixel;
    public final BallShape ball;
    public final FrameShape frame;
    public final boolean centralSymmetry = true;

    public QrVectorShapes() {
        PixelShapeKind kind = PixelShapeKind.BLOCK_3;
        PixelShapeKind block = PixelShapeKind.BLOCK;
        PixelShapeKind frameKind = PixelShapeKind.FRAME;
        this.darkPixel = kind;
        this.lightPixel = kind;
        this.ball = block;
        this.frame = frameKind;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QrVectorShapes) {
                QrVectorShapes o = (QrVectorShapes) other;
                // PixelShapeKind has no equals override, so these fields match only when they hold
                // the same instance; the fixed constants here always do.
                if (Checks.areEqual(this.darkPixel, o.darkPixel) && Checks.areEqual(this.lightPixel, o.lightPixel) && Checks.areEqual(this.ball, o.ball) && Checks.areEqual(this.frame, o.frame) && this.centralSymmetry == o.centralSymmetry) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The boolean adds 1 or 0 after the four shape hashes are chained by 31.
        return (this.centralSymmetry ? 1 : 0) + ((this.frame.hashCode() + ((this.ball.hashCode() + ((this.lightPixel.hashCode() + (this.darkPixel.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "QrVectorShapes(darkPixel=" + this.darkPixel + ", lightPixel=" + this.lightPixel + ", ball=" + this.ball + ", frame=" + this.frame + ", centralSymmetry=" + this.centralSymmetry + ")";
    }
}
