/*
 * Draws a rounded rectangle whose corners each have their own radius, with an optional fill and an
 * optional outline. setBounds stores the bounds and rebuilds the outline path; draw only replays
 * that path with one shared Paint. Because the path is built only in setBounds, new radii or
 * stroke width show up only after the next setBounds call.
 */
package graphics.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CornerStrokeDrawable extends Drawable {
    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;
    public Path path;
    public int cornerRadiusBottomRight;
    public int cornerRadiusTopLeft;
    public int cornerRadiusTopRight;
    public int cornerRadiusBottomLeft;

    public final boolean clipToStroke;
    public int fillColor;
    public int strokeColor = 0xFF00FFFF;
    public int strokeWidth = 0;

    public final Paint paint;

    public CornerStrokeDrawable(int cornerRadius, boolean clipToStroke) {
        this.cornerRadiusBottomRight = cornerRadius;
        this.cornerRadiusTopLeft = this.cornerRadiusBottomRight;
        this.cornerRadiusTopRight = this.cornerRadiusBottomRight;
        this.cornerRadiusBottomLeft = this.cornerRadiusBottomRight;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the curved corners are smoothed.
        this.paint = new Paint(1);
        this.clipToStroke = clipToStroke;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint p = this.paint;

        // Both passes reuse one Paint, so each sets its own color and style; a fill color of 0
        // skips the fill, and the stroke is drawn after so it lies on top.
        if (this.fillColor != 0) {
            p.setColor(this.fillColor);
            p.setStyle(Paint.Style.FILL);
            canvas.drawPath(this.path, p);
        }

        if (this.strokeWidth > 0) {
            p.setColor(this.strokeColor);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeJoin(Paint.Join.MITER);
            p.setStrokeWidth(this.strokeWidth);
            canvas.drawPath(this.path, p);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Alpha and color filters are ignored, so colors always draw as set.
     */
    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter filter) {}

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.boundsLeft = left;
        this.boundsTop = top;
        this.boundsRight = right;
        this.boundsBottom = bottom;
        if (this.clipToStroke) {
            // keep the stroke inside the bounds
            int h = this.strokeWidth / 2;
            // A stroke straddles the path, half its width on each side: width 6 on bounds 0..100
            // moves the edges to 3..97; integer division drops half a pixel for odd widths.
            left += h;
            top += h;
            right -= h;
            bottom -= h;
        }

        // The path runs clockwise: each edge stops one radius short of a corner and arcTo adds a
        // quarter circle inside a square twice the radius wide. Example: radius 10, right 100, top
        // 0 gives the top-right box 80..100 by 0..20, swept from -90 (top) to 0 (right).
        final Path path = this.path = new Path();
        path.moveTo(left + this.cornerRadiusTopLeft, top);
        path.lineTo(right - this.cornerRadiusTopRight, top);
        path.arcTo(new RectF(
            right - this.cornerRadiusTopRight * 2, top,
            right, this.cornerRadiusTopRight * 2 + top),
            -90,
            90);
        path.lineTo(right, bottom - this.cornerRadiusBottomRight);
        path.arcTo(new RectF(
            right - this.cornerRadiusBottomRight * 2,
            bottom - this.cornerRadiusBottomRight * 2,
            right,
            bottom),
            0,
            90);
        path.lineTo(left + this.cornerRadiusBottomLeft, bottom);
        path.arcTo(new RectF(
            left, bottom - this.cornerRadiusBottomLeft * 2,
            left + this.cornerRadiusBottomLeft * 2,
            bottom),
            90,
            90);
        path.lineTo(left, top + this.cornerRadiusTopLeft);
        path.arcTo(new RectF(
            left,
            top,
            left + this.cornerRadiusTopLeft * 2,
            top + this.cornerRadiusTopLeft * 2),
            180,
            90);
        // Closing makes one contour, so the stroke joins where the path started.
        path.close();
    }
}
