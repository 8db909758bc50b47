// Stand-in for com.rm.freedrawview.FreeDrawView (library not served by the registry): a view the
// user draws on with a finger. Each touch gesture becomes a stroke drawn with the current paint;
// strokes can be undone, redone, cleared, counted, saved and restored. Strokes keep their pixel
// positions when the view is resized (CROP, the only behaviour the app sets).
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

public class FreeDrawView extends View {

    /** One stroke: its points in view pixels and the paint it was drawn with. */
    public static final class Stroke implements Serializable {
        final ArrayList<float[]> points = new ArrayList<>();
        final int color;
        final int alpha;
        final float widthPx;

        Stroke(int color, int alpha, float widthPx) {
            this.color = color;
            this.alpha = alpha;
            this.widthPx = widthPx;
        }
    }

    /** The finished strokes, oldest first (e), and the undone ones, in the order undone (f_2). */
    public ArrayList<Stroke> e = new ArrayList<>();
    public ArrayList<Stroke> f_2 = new ArrayList<>();
    private Stroke current;
    private int paintColor = 0xFF000000;
    private int paintAlpha = 255;
    private float paintWidthPx;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FreeDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintWidthPx = dpToPx(4);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setPaintAlpha(int alpha) {
        paintAlpha = alpha;
    }

    public void setPaintWidthDp(float dp) {
        paintWidthPx = dpToPx(dp);
    }

    /** The pen width, in dp when inDp, else in pixels. */
    public float getPaintWidth(boolean inDp) {
        return inDp ? paintWidthPx / getResources().getDisplayMetrics().density : paintWidthPx;
    }

    public void setResizeBehaviour(ResizeBehaviour behaviour) {
    }

    /** Number of finished strokes, plus the one being drawn when includeCurrent. */
    public int getPathCount(boolean includeCurrent) {
        return e.size() + (includeCurrent && current != null ? 1 : 0);
    }

    public void undoLast() {
        if (!e.isEmpty()) {
            f_2.add(e.remove(e.size() - 1));
            invalidate();
        }
    }

    /** Puts every undone stroke back, in the order they were undone. */
    public void redoAll() {
        if (!f_2.isEmpty()) {
            e.addAll(f_2);
            f_2 = new ArrayList<>();
            invalidate();
        }
    }

    public void clearDrawAndHistory() {
        e = new ArrayList<>();
        f_2 = new ArrayList<>();
        current = null;
        invalidate();
    }

    /** undoLast under the obfuscated name that the board calls. */
    public void e() {
        undoLast();
    }

    /** clearDrawAndHistory under the obfuscated name that the board calls. */
    public void a() {
        clearDrawAndHistory();
    }

    /** getPaintWidth under the obfuscated name that the board calls. */
    public float c(boolean inDp) {
        return getPaintWidth(inDp);
    }

    public FreeDrawSerializableState getCurrentViewStateAsSerializable() {
        return new FreeDrawSerializableState(new ArrayList<>(f_2), new ArrayList<>(e),
                paintColor, paintAlpha, paintWidthPx);
    }

    public void restoreStateFromSerializable(FreeDrawSerializableState state) {
        if (state == null) {
            return;
        }
        f_2 = new ArrayList<>(state.undone);
        e = new ArrayList<>(state.strokes);
        paintColor = state.paintColor;
        paintAlpha = state.paintAlpha;
        paintWidthPx = state.paintWidthPx;
        current = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                current = new Stroke(paintColor, paintAlpha, paintWidthPx);
                current.points.add(new float[]{x, y});
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.points.add(new float[]{x, y});
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.points.add(new float[]{x, y});
                    e.add(current);
                    f_2 = new ArrayList<>();
                    current = null;
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : e) {
            drawStroke(canvas, stroke);
        }
        if (current != null) {
            drawStroke(canvas, current);
        }
    }

    private void drawStroke(Canvas canvas, Stroke stroke) {
        paint.setColor(stroke.color);
        paint.setAlpha(stroke.alpha);
        paint.setStrokeWidth(stroke.widthPx);
        if (stroke.points.size() == 1) {
            float[] p = stroke.points.get(0);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(p[0], p[1], stroke.widthPx / 2, paint);
            paint.setStyle(Paint.Style.STROKE);
            return;
        }
        Path path = new Path();
        for (int i = 0; i < stroke.points.size(); i++) {
            float[] p = stroke.points.get(i);
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        canvas.drawPath(path, paint);
    }
}
