/*
 * Draws a character's strokes for stroke-order display. onDraw maps a 1024-unit glyph space onto
 * the view and, if showOrganic is set, paints the Stroker's outline underneath. It then paints
 * each stroke path before strokeIndex in the stroke color and the stroke at strokeIndex in the
 * current-stroke color. Callers set stroker, strokeIndex, showOrganic and needShowPrevs through
 * the setters, which only store the value and request no redraw, so a change shows on the next
 * onDraw.
 */
package com.ou.zhika.managers.stroker.bihua;

import app.callbacks.StrokeSegment;
import com.ou.zhika.managers.stroker.Stroker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.core2.AppCompatUtils;
import app.helper.AppHelper;

import com.ou.zhika.app.ate.TEApplication;

public final class BihuaView extends View {

    /**
     * When null, onDraw returns right after super.onDraw and draws nothing.
     */
    public Stroker stroker;
    /**
     * Strokes with a lower index are drawn as done, the one at this index as current, and higher
     * ones not at all. With 5 strokes and index 2, strokes 0 and 1 get the stroke color, stroke 2
     * the current color, and 3 and 4 are skipped. A negative index draws no strokes, and an index
     * at or past the count draws every stroke as done.
     */
    public int strokeIndex;
    public boolean showOrganic;
    public boolean needShowPrevs = true;
    public final Paint organicPaint;
    public final Paint strokePaint;
    /**
     * Set at the start of each onDraw; the drawing steps below go through this field rather than
     * the parameter.
     */
    public Canvas currentCanvas;

    private final int getOrganicColor() {
        Context appContext = TEApplication.appContext;
        return AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034273);
    }

    private final int getStrokeColor() {
        Context appContext = TEApplication.appContext;
        return AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034196);
    }

    private final int getStrokeCurrentColor() {
        Context appContext = TEApplication.appContext;
        return AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034325);
    }

    public final int getStrokeIndex() {
        return this.strokeIndex;
    }

    public final Stroker getStroker() {
        return this.stroker;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.stroker == null) {
            return;
        }
        this.currentCanvas = canvas;
        canvas.save();
        // Glyph coordinates span 1024 units with the y axis pointing up.
        canvas.scale(getWidth() / 1024.0f, (-getHeight()) / 1024.0f);
        // Together with the flipped scale, a glyph point lands at screen y = (900 - y) * height /
        // 1024, so glyph y 900 is the top edge and y -124 is the bottom edge.
        canvas.translate(0.0f, -900.0f);
        // The outline is drawn before the layer is opened, so the strokes paint over it.
        if (this.showOrganic) {
            Stroker stroker = this.stroker;
            Path path = stroker != null ? stroker.outline : null;
            if (path != null) {
                Canvas canvas2 = this.currentCanvas;
                if (canvas2 != null) {
                    canvas2.drawPath(path, this.organicPaint);
                }
            }
        }
        // The layer covers glyph x 0..1024 and y -124..1024. Below API 28 the overload with an
        // explicit save-flags argument is used.
        int saveLayer = Build.VERSION.SDK_INT >= 28 ? canvas.saveLayer(0.0f, -124.0f, 1024.0f, 1024.0f, null) : canvas.saveLayer(0.0f, -124.0f, 1024.0f, 1024.0f, null, 31);
        Stroker stroker2 = this.stroker;
        StrokeSegment[] strokeSegmentArr = stroker2.strokes;
        int i = 0;
        for (StrokeSegment strokeSegment : strokeSegmentArr) {
            int i2 = i + 1;
            int i3 = this.strokeIndex;
            Paint paint = this.strokePaint;
            if (i < i3) {
                // With needShowPrevs false, earlier strokes are left out and only the current
                // stroke appears.
                if (this.needShowPrevs) {
                    // Style, color and xfermode are set again for each stroke because both
                    // branches share this one paint.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(getStrokeColor());
                    paint.setXfermode(null);
                    Canvas canvas3 = this.currentCanvas;
                    if (canvas3 != null) {
                        canvas3.drawPath(strokeSegment.path, paint);
                    }
                }
            } else if (i == i3) {
                Stroker stroker3 = this.stroker;
                if ((stroker3 != null ? stroker3.strokes : null) != null) {
                    StrokeSegment[] strokeSegmentArr2 = stroker3 != null ? stroker3.strokes : null;
                    // Fetches the current stroke from the array by index; here it is the same
                    // element as strokeSegment.
                    StrokeSegment strokeSegment2 = strokeSegmentArr2[i3];
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(getStrokeCurrentColor());
                    paint.setXfermode(null);
                    Canvas canvas4 = this.currentCanvas;
                    if (canvas4 != null) {
                        canvas4.drawPath(strokeSegment2.path, paint);
                    }
                }
            }
            i = i2;
        }
        // Pops the layer first, then the save from the start of the method, which undoes the scale
        // and translate.
        canvas.restoreToCount(saveLayer);
        canvas.restore();
    }

    public final void setNeedShowPrevs(boolean needShowPrevs) {
        this.needShowPrevs = needShowPrevs;
    }

    public final void setShowOrganic(boolean showOrganic) {
        this.showOrganic = showOrganic;
    }

    public final void setStrokeIndex(int strokeIndex) {
        this.strokeIndex = strokeIndex;
    }

    public final void setStroker(Stroker stroker) {
        this.stroker = stroker;
    }

    /**
     * Constructor used for layout inflation; it delegates with a default style attribute of 0.
     */
    public BihuaView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BihuaView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Paint paint = new Paint();
        this.organicPaint = paint;
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(getOrganicColor());
        // onDraw switches this paint to FILL before every draw it makes.
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(128.0f);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setXfermode(null);
    }
}
