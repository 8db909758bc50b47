/*
 * Draws a character box's frame and guide lines onto a canvas. draw() insets a box from bounds, or
 * from the drawable's own bounds, strokes the listed sides solid, then gathers every mark into one
 * path that it strokes with a dash effect built from dashIntervals. Changing a public field does
 * not invalidate the drawable; only setAlpha and setColorFilter do.
 */
package drawables;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.plan.GridMark;
import app.plan.MidLine;
import app.plan.PieceAlignment2;

import java.util.List;

/**
 * Background of a character box: the frame sides listed in sides (solid) and the guide lines
 * listed in marks (dashed). Kind 0 is a writing grid (GridMark marks), kind 1 a four-line pinyin
 * box (MidLine marks). Lengths are in dp; bounds is the area drawn in, in pixels.
 */
public final class CardDrawable extends Drawable {
    public final int kind;
    public int lineColor;
    public float lineWidth;
    public List dashIntervals;
    public float gap;
    public Rect bounds;
    public List sides;
    public List marks;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public CardDrawable(int kind) {
        this.kind = kind;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect area = bounds != null ? bounds : getBounds();
        // Density comes from the system resources, so every dp length is scaled by the device's
        // screen density.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float stroke = lineWidth * density;
        // The frame is inset by half a stroke plus gap, so outer lines are not clipped.
        float inset = stroke / 2f + gap * density;
        RectF box = new RectF(area.left + inset, area.top + inset, area.right - inset, area.bottom - inset);
        paint.setColor(lineColor);
        // The line color's own alpha is scaled by the drawable alpha. For example, color alpha 200
        // with setAlpha(128) gives 200*128/255 = 100 in integer division.
        paint.setAlpha(Color.alpha(lineColor) * alpha / 255);
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);
        // Clears any dash left over from the previous draw so the frame sides stay solid.
        paint.setPathEffect(null);
        if (sides != null) {
            for (Object side : sides) {
                switch ((PieceAlignment2) side) {
                    case Top:
                        canvas.drawLine(box.left, box.top, box.right, box.top, paint);
                        break;
                    case Bottom:
                        canvas.drawLine(box.left, box.bottom, box.right, box.bottom, paint);
                        break;
                    case Left:
                        canvas.drawLine(box.left, box.top, box.left, box.bottom, paint);
                        break;
                    default:
                        canvas.drawLine(box.right, box.top, box.right, box.bottom, paint);
                        break;
                }
            }
        }
        // With no marks, the method ends after the frame and no dash effect is built.
        if (marks == null || marks.isEmpty()) {
            return;
        }
        paint.setPathEffect(dashEffect(density));
        Path path = new Path();
        for (Object mark : marks) {
            if (mark instanceof MidLine) {
                // Mid_line_1 sits one third of the way down the box and any other MidLine two
                // thirds. For example, a 90px-high box at top 10 gives y = 40 or y = 70.
                float y = box.top + box.height() * (mark == MidLine.Mid_line_1 ? 1f : 2f) / 3f;
                path.moveTo(box.left, y);
                path.lineTo(box.right, y);
            } else if (mark == GridMark.Plus) {
                path.moveTo(box.centerX(), box.top);
                path.lineTo(box.centerX(), box.bottom);
                path.moveTo(box.left, box.centerY());
                path.lineTo(box.right, box.centerY());
            } else if (mark == GridMark.X) {
                path.moveTo(box.left, box.top);
                path.lineTo(box.right, box.bottom);
                path.moveTo(box.right, box.top);
                path.lineTo(box.left, box.bottom);
            } else if (mark == GridMark.Kou) {
                // Kou is an inner rectangle inset by a quarter of the box on each side, so it
                // spans the middle half both ways.
                path.addRect(box.left + box.width() / 4f, box.top + box.height() / 4f,
                        box.right - box.width() / 4f, box.bottom - box.height() / 4f, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, paint);
    }

    private DashPathEffect dashEffect(float density) {
        // With fewer than two intervals the result is null, so the marks are drawn solid.
        if (dashIntervals == null || dashIntervals.size() < 2) {
            return null;
        }
        // An odd count drops the last interval because DashPathEffect needs pairs. For example,
        // [4, 2, 1] becomes [4, 2] before density scaling.
        float[] intervals = new float[dashIntervals.size() - dashIntervals.size() % 2];
        for (int i = 0; i < intervals.length; i++) {
            intervals[i] = ((Number) dashIntervals.get(i)).floatValue() * density;
        }
        return new DashPathEffect(intervals, 0f);
    }

    @Override
    public void setAlpha(int alpha) {
        // Kept so that draw() can combine it with the line color's alpha, since draw() resets the
        // paint alpha on each call.
        this.alpha = alpha;
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
