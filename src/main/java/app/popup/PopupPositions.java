/*
 * Value object holding a popup placement: display frame, three points, gravity and window layout
 * params. equals, hashCode and toString cover exactly those six fields. xOffset and yOffset are
 * mutable extras left out of all three, so two instances that differ only in offsets compare
 * equal.
 */
package app.popup;

import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.WindowManager;

public final class PopupPositions {
    public final PointF arrowPoint;
    public final PointF centerPoint;
    public final PointF contentPoint;
    public final Rect displayFrame;
    public final PopupGravity gravity;
    public final WindowManager.LayoutParams layoutParams;
    public float xOffset;
    public float yOffset;

    public PopupPositions(Rect displayFrame, PointF arrowPoint, PointF centerPoint, PointF contentPoint, PopupGravity gravity, WindowManager.LayoutParams layoutParams) {
        this.displayFrame = displayFrame;
        this.arrowPoint = arrowPoint;
        this.centerPoint = centerPoint;
        this.contentPoint = contentPoint;
        this.gravity = gravity;
        this.layoutParams = layoutParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupPositions)) {
            return false;
        }
        PopupPositions popupPositions = (PopupPositions) obj;
        // Fields are compared one by one through Checks.areEqual in declaration order; the first
        // mismatch ends the test.
        if (Checks.areEqual(this.displayFrame, popupPositions.displayFrame) && Checks.areEqual(this.arrowPoint, popupPositions.arrowPoint) && Checks.areEqual(this.centerPoint, popupPositions.centerPoint) && Checks.areEqual(this.contentPoint, popupPositions.contentPoint) && Checks.areEqual(this.gravity, popupPositions.gravity) && Checks.areEqual(this.layoutParams, popupPositions.layoutParams)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Rect rect = this.displayFrame;
        int i = 0;
        // Each field's hash (0 for null) is added to the running total, which is multiplied by 31
        // before the next field; the last field is added without multiplying. For example, if only
        // layoutParams is non-null with hash h, the result is h.
        int hashCode = (rect != null ? rect.hashCode() : 0) * 31;
        PointF arrow = this.arrowPoint;
        int hashCode2 = (hashCode + (arrow != null ? arrow.hashCode() : 0)) * 31;
        PointF center = this.centerPoint;
        int hashCode3 = (hashCode2 + (center != null ? center.hashCode() : 0)) * 31;
        PointF content = this.contentPoint;
        int hashCode4 = (hashCode3 + (content != null ? content.hashCode() : 0)) * 31;
        PopupGravity popupGravity = this.gravity;
        int hashCode5 = (hashCode4 + (popupGravity != null ? popupGravity.hashCode() : 0)) * 31;
        WindowManager.LayoutParams params = this.layoutParams;
        if (params != null) {
            i = params.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // The printed label is Positions, and the layout params appear under the name params.
        return "Positions(displayFrame=" + this.displayFrame + ", arrowPoint=" + this.arrowPoint + ", centerPoint=" + this.centerPoint + ", contentPoint=" + this.contentPoint + ", gravity=" + this.gravity + ", params=" + this.layoutParams + ")";
    }
}
