/*
 * Plain View version of the stroke animation, using the same 1024-unit transform and layer
 * blending as StrokerSurfaceView.drawFrame. onDraw draws the glyph outline, finished segments in
 * the settings color, and the active segment revealed along its median up to progress.
 * startAnimation restarts one ValueAnimator, created in the constructor, for the segment at
 * segmentIndex. Its updates and lifecycle events go to the shared listener classes, built here
 * with argument 1 rather than the 0 the surface view passes.
 */
package com.ou.zhika.managers.stroker;

import app.callbacks.AnimatorCallbacks;
import app.callbacks.StrokeData;
import app.callbacks.StrokeSegment;
import app.callbacks.StrokerAnimatorListener;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;

public final class StrokerView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final ValueAnimator animator;

    public Canvas drawCanvas;

    public StrokeData stroker;
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final Path segmentPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Segments below this index are drawn as finished; this one is being revealed.
     */
    public int segmentIndex = 0;
    /**
     * Distance along the active median passed to getSegment. At 0, the active segment is not
     * drawn.
     */
    public float progress = 0.0f;
    public final StrokerAnimatorListener updateListener = new StrokerAnimatorListener(1, this);
    public final AnimatorCallbacks animatorListener = new AnimatorCallbacks(1, this);

    public StrokerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public StrokerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Created once; each start removes its listeners before adding them again, so they do not
        // pile up.
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(getOrganicColor());
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(128.0f);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setXfermode(null);
    }

    /**
     * (long)(animtime × 1000), e.g. 1.5 gives 1500 ms. It is read on every start, so a speed
     * change takes effect at the next segment.
     */
    private final long getDuration() {
        Object appState = AppUtilsKt.appState;
        return (long) (AppUtilsKt.getSettingsStore().strokeSpeed.getAnimtime() * 1000);
    }

    private final int getOrganicColor() {
        return -3355444;
    }

    private final int getStrokeColor() {
        Object appState = AppUtilsKt.appState;
        return AppUtilsKt.getSettingsStore().strokeColor.getColor();
    }

    /**
     * segmentIndex must be a valid index into strokes, because the array access below has no range
     * check. Nothing happens without a stroker or with null strokes. Otherwise it loads that
     * segment's median, restarts progress and the partial path, and starts the shared animator
     * with the current duration.
     */
    public final void startAnimation() {
        StrokeData strokeData = this.stroker;
        if (strokeData != null) {
            StrokeSegment[] strokeSegmentArr = strokeData.strokes;
            if (strokeSegmentArr != null) {
                StrokeSegment strokeSegment = strokeSegmentArr[this.segmentIndex];
                this.pathMeasure.setPath(strokeSegment.median, false);
                this.segmentPath.reset();
                this.progress = 0.0f;
                this.animator.removeUpdateListener(this.updateListener);
                this.animator.removeListener(this.animatorListener);
                this.animator.addUpdateListener(this.updateListener);
                this.animator.addListener(this.animatorListener);
                this.animator.setDuration(getDuration());
                this.animator.start();
            }
        }
    }

    public final StrokeData getStroker() {
        return this.stroker;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Returning before save keeps saves and restores balanced when no stroker is set.
        if (this.stroker == null) {
            return;
        }
        this.drawCanvas = canvas;
        canvas.save();
        // Stroke data lives in a 1024-unit, y-up coordinate space.
        canvas.scale(getWidth() / 1024.0f, -getHeight() / 1024.0f);
        // Maps stroke y 900 to the top edge and y -124 to the bottom. For example, at 300 px
        // height, stroke y 388 lands at (900 - 388) × 300 / 1024 = 150 px.
        canvas.translate(0.0f, -900.0f);
        StrokeData strokeData = this.stroker;
        if (strokeData != null) {
            Path path = strokeData.path;
            if (path != null) {
                Canvas outlineCanvas = this.drawCanvas;
                if (outlineCanvas != null) {
                    outlineCanvas.drawPath(path, this.fillPaint);
                }
            }
        }
        // The layer limits the DST_OVER and SRC_IN blends below to the strokes drawn into it,
        // leaving the outline beneath untouched.
        int saveCount = Build.VERSION.SDK_INT >= 28 ? canvas.saveLayer(0.0f, -124.0f, 1024.0f, 1024.0f, null) : canvas.saveLayer(0.0f, -124.0f, 1024.0f, 1024.0f, null, 31);
        StrokeData strokeData2 = this.stroker;
        Intrinsics.checkNotNull(strokeData2);
        int index = 0;
        for (StrokeSegment strokeSegment : strokeData2.strokes) {
            int nextIndex = index + 1;
            int currentIndex = this.segmentIndex;
            if (index < currentIndex) {
                this.strokePaint.setStyle(Paint.Style.FILL);
                this.strokePaint.setColor(getStrokeColor());
                this.strokePaint.setXfermode(null);
                Canvas doneCanvas = this.drawCanvas;
                if (doneCanvas != null) {
                    doneCanvas.drawPath(strokeSegment.path, this.strokePaint);
                }
            } else if (index == currentIndex && this.pathMeasure.getSegment(0.0f, this.progress, this.segmentPath, true)) {
                StrokeData strokeData4 = this.stroker;
                if (strokeData4 != null) {
                    StrokeSegment[] strokeSegments = strokeData4.strokes;
                    if (strokeSegments != null) {
                        StrokeSegment activeSegment = strokeSegments[this.segmentIndex];
                        this.strokePaint.setStyle(Paint.Style.FILL);
                        this.strokePaint.setColor(getOrganicColor());
                        // Fills the active segment's shape behind the finished strokes already in
                        // the layer.
                        this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                        Canvas fillCanvas = this.drawCanvas;
                        if (fillCanvas != null) {
                            fillCanvas.drawPath(activeSegment.path, this.strokePaint);
                        }
                        this.strokePaint.setStyle(Paint.Style.STROKE);
                        this.strokePaint.setColor(getStrokeColor());
                        // The wide brush survives only over pixels already in the layer, so the
                        // median prefix shows clipped to the segment.
                        this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        Canvas strokeCanvas = this.drawCanvas;
                        if (strokeCanvas != null) {
                            strokeCanvas.drawPath(this.segmentPath, this.strokePaint);
                        }
                    }
                }
            }
            index = nextIndex;
        }
        // Composites the layer, then the outer restore undoes the transform.
        canvas.restoreToCount(saveCount);
        canvas.restore();
    }

    public final void setStroker(StrokeData strokeData) {
        this.stroker = strokeData;
    }
}
