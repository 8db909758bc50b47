/*
 * Paint choices for four drawn parts: dark gets a SolidColorPaint, while light, ball and frame
 * share ClearPaintDst, which draws nothing over what is there. equals compares the four fields in
 * turn and hashCode chains them with factor 31.
 */
package qr.vector;

import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.ui.text.AppUtils;

public final class QrVectorColors {
    public final PaintProvider dark;
    public final PaintProvider light;
    public final PaintProvider ball;
    public final PaintProvider frame;

    /**
     * Takes no arguments, so every instance holds the same four choices.
     */
    public QrVectorColors() {
        SolidColorPaint paint = new SolidColorPaint(AppUtils.colorFromLong(4278190080L));
        ClearPaintDst dst = ClearPaintDst.INSTANCE;
        this.dark = paint;
        this.light = dst;
        this.ball = dst;
        this.frame = dst;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrVectorColors)) {
            return false;
        }
        QrVectorColors o = (QrVectorColors) other;
        if (!Checks.areEqual(this.dark, o.dark)) {
            return false;
        }
        if (!Checks.areEqual(this.light, o.light)) {
            return false;
        }
        if (!Checks.areEqual(this.ball, o.ball)) {
            return false;
        }
        if (!Checks.areEqual(this.frame, o.frame)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals ((dark*31 + light)*31 + ball)*31 + frame.
        return this.frame.hashCode() + ((this.ball.hashCode() + ((this.light.hashCode() + (this.dark.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "QrVectorColors(dark=" + this.dark + ", light=" + this.light + ", ball=" + this.ball + ", frame=" + this.frame + ")";
    }
}
