/*
 * Animates the writing of a character, one stroke at a time, on a SurfaceView that is Z-ordered on
 * top of its window. startDelayed posts a start task on the main-thread handler. startSegment
 * animates the segment at segmentIndex with a new ValueAnimator, and advance moves segmentIndex
 * forward, starting again from segment 0 when looping. drawFrame renders the current state onto a
 * given canvas: the glyph outline in a fixed base color, finished segments in the settings color,
 * and the active segment revealed along its median up to progress. reset and onDetachedFromWindow
 * cancel the pending start and the animator; detaching also quits the lazily created draw thread.
 */
package com.ou.zhika.managers.stroker;

import app.callbacks.ActionDispatcher;
import app.callbacks.AnimatorCallbacks;
import app.callbacks.StrokeData;
import app.callbacks.StrokeSegment;
import app.callbacks.StrokerAnimatorListener;
import app.callbacks.StrokerDrawTask;
import app.callbacks.StrokerSurfaceCallback;

import app.lazy.LazyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import app.callback.ServiceFactory;
import app.config2.SettingsStore;
import app.settings.AppUtilsKt;

public final class StrokerSurfaceView extends SurfaceView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Canvas of the frame being drawn, set by drawFrame. Every path in the frame is drawn through
     * it.
     */
    public Canvas drawCanvas;

    /**
     * Animator for the current segment only. startSegment replaces it for each segment.
     */
    public ValueAnimator animator;
    public boolean running;

    /**
     * Start task posted on handler. It is kept here so reset and startDelayed can remove it before
     * it runs.
     */
    public StrokerDrawTask startRunnable;

    public StrokeData stroker;
    public volatile boolean surfaceReady;
    public StrokerDrawTask pendingTask;
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lazily created HandlerThread, cast in getDrawHandlerThread and quit in onDetachedFromWindow.
     */
    public final LazyHolder drawThreadLazy = new LazyHolder(new ServiceFactory(8));
    public final LazyHolder drawHandlerLazy = new LazyHolder(new ActionDispatcher(0, this));
    /**
     * Prefix of the active segment's median, filled by PathMeasure.getSegment and stroked with the
     * wide brush.
     */
    public final Path segmentPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Segments below this index are drawn as finished and this one is being revealed. Higher ones
     * show only as part of the outline.
     */
    public int segmentIndex = 0;
    /**
     * Distance along the active median that is passed to getSegment as the end of the revealed
     * prefix. At 0, nothing of the segment is revealed.
     */
    public float progress = 0.0f;
    public final StrokerAnimatorListener updateListener = new StrokerAnimatorListener(0, this);
    public final AnimatorCallbacks animatorListener = new AnimatorCallbacks(0, this);

    public StrokerSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public StrokerSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        getHolder().addCallback(new StrokerSurfaceCallback(this));
        getHolder().setFormat(-3);
        // Places the surface above its window, so the strokes appear over the view hierarchy
        // rather than behind it.
        setZOrderOnTop(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(getOrganicColor());
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        // The width is in stroke-space units and scales with the canvas. For example, in a view
        // 512 px wide it becomes 128 × 512 / 1024 = 64 px. SRC_IN later trims it to the stroke's
        // shape.
        this.strokePaint.setStrokeWidth(128.0f);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setXfermode(null);
    }

    /**
     * Handler on the draw HandlerThread's looper. getLooper waits until that looper is ready and
     * returns null if the thread is not alive.
     */
    public static Handler createDrawHandler(StrokerSurfaceView strokerSurfaceView) {
        return new Handler(strokerSurfaceView.getDrawHandlerThread().getLooper());
    }

    public static final Handler getDrawHandlerOf(StrokerSurfaceView strokerSurfaceView) {
        return drawHandlerOf(strokerSurfaceView);
    }

    public static final HandlerThread getDrawThreadOf(StrokerSurfaceView strokerSurfaceView) {
        return drawHandlerThreadOf(strokerSurfaceView);
    }

    public static final Handler drawHandlerOf(StrokerSurfaceView strokerSurfaceView) {
        return strokerSurfaceView.getDrawHandler();
    }

    public static final HandlerThread drawHandlerThreadOf(StrokerSurfaceView strokerSurfaceView) {
        return strokerSurfaceView.getDrawHandlerThread();
    }

    private final Handler getDrawHandler() {
        return (Handler) this.drawHandlerLazy.get();
    }

    private final HandlerThread getDrawHandlerThread() {
        return (HandlerThread) this.drawThreadLazy.get();
    }

    /**
     * Read at every segment start, so a speed change applies from the next segment. For example,
     * an animtime of 0.5 gives (long) 500.0 = 500, the animator duration in milliseconds.
     */
    private final long getDuration() {
        Object appState = AppUtilsKt.appState;
        return (long) (AppUtilsKt.getSettingsStore().strokeSpeed.getAnimtime() * 1000);
    }

    private final int getOrganicColor() {
        return -3355444;
    }

    /**
     * Read on every frame, so a color change in settings shows on the next frame.
     */
    private final int getStrokeColor() {
        Object appState = AppUtilsKt.appState;
        return AppUtilsKt.getSettingsStore().strokeColor.getColor();
    }

    /**
     * Removes the pending start task and cancels the animator while its listeners are still
     * attached, so they are told of the cancel and end. The listeners are detached only after
     * that. Index, progress and the partial path are then cleared, so a drawn frame shows only the
     * outline.
     */
    public final void reset() {
        StrokerDrawTask runnable = this.startRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.startRunnable = null;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.removeAllUpdateListeners();
        }
        Animator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.removeAllListeners();
        }
        this.running = false;
        this.segmentIndex = 0;
        this.progress = 0.0f;
        this.segmentPath.reset();
    }

    /**
     * A null canvas is ignored. Otherwise the frame is first cleared to transparent, so with no
     * stroker or no segments it stays empty.
     */
    public final void drawFrame(Canvas canvas) {
        if (canvas != null) {
            this.drawCanvas = canvas;
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            StrokeData strokeData = this.stroker;
            if (strokeData != null) {
                StrokeSegment[] strokeSegments = strokeData.strokes;
                if (strokeSegments.length == 0) {
                    // Returning before save keeps saves and restores balanced.
                    return;
                }
                canvas.save();
                // Stroke data lives in a 1024-unit, y-up coordinate space.
                canvas.scale(getWidth() / 1024.0f, -getHeight() / 1024.0f);
                // With the y flip, this translate maps stroke y 900 to the top row and y -124 to
                // the bottom. For a 1024 px high view, (0,900) lands at (0,0) and (0,-124) at
                // (0,1024).
                canvas.translate(0.0f, -900.0f);
                Canvas outlineCanvas = this.drawCanvas;
                if (outlineCanvas != null) {
                    outlineCanvas.drawPath(strokeData.path, this.fillPaint);
                }
                // The offscreen layer spans the glyph box from y -124 to 1024 in stroke space. The
                // DST_OVER and SRC_IN blends below therefore combine only what is drawn into the
                // layer, not the outline underneath it.
                int saveCount = Build.VERSION.SDK_INT >= 28 ? canvas.saveLayer(0.0f, -124.0f, 1024.0f, 1024.0f, null)
                        : canvas.saveLayer(0.0f, -124.0f, 1024.0f, 1024.0f, null, 31);
                int index = 0;
                for (StrokeSegment strokeSegment : strokeSegments) {
                    int currentIndex = this.segmentIndex;
                    if (index < currentIndex) {
                        // Finished segments are filled solid in the settings color.
                        this.strokePaint.setStyle(Paint.Style.FILL);
                        this.strokePaint.setColor(getStrokeColor());
                        this.strokePaint.setXfermode(null);
                        Canvas doneCanvas = this.drawCanvas;
                        if (doneCanvas != null) {
                            doneCanvas.drawPath(strokeSegment.path, this.strokePaint);
                        }
                    } else if (index == currentIndex) {
                        // getSegment appends the first progress units of the median to
                        // segmentPath. It returns false when that length is zero, so at progress 0
                        // the active segment is not drawn.
                        if (this.pathMeasure.getSegment(0.0f, this.progress, this.segmentPath, true)) {
                            int activeIndex = this.segmentIndex;
                            if (activeIndex >= 0 && activeIndex < strokeSegments.length) {
                                StrokeSegment activeSegment = strokeSegments[activeIndex];
                                this.strokePaint.setStyle(Paint.Style.FILL);
                                this.strokePaint.setColor(getOrganicColor());
                                // DST_OVER paints the segment's shape behind what the layer
                                // already holds. Finished strokes stay visible, and the layer gets
                                // pixels inside this segment.
                                this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                                Canvas fillCanvas = this.drawCanvas;
                                if (fillCanvas != null) {
                                    fillCanvas.drawPath(activeSegment.path, this.strokePaint);
                                }
                                this.strokePaint.setStyle(Paint.Style.STROKE);
                                this.strokePaint.setColor(getStrokeColor());
                                // SRC_IN keeps the wide brush only where the layer already has
                                // pixels, so the median prefix appears clipped to the segment
                                // shape and the finished strokes.
                                this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                Canvas strokeCanvas = this.drawCanvas;
                                if (strokeCanvas != null) {
                                    strokeCanvas.drawPath(this.segmentPath, this.strokePaint);
                                }
                            }
                        }
                    }
                    index++;
                }
                // Composites the layer onto the surface, then the outer restore undoes the scale
                // and translate.
                canvas.restoreToCount(saveCount);
                canvas.restore();
            }
        }
    }

    /**
     * If a later segment exists, moves to it and starts it. From the last segment, loop restarts
     * from segment 0 with no delay; without loop, the finished drawing stays. With 3 segments,
     * index 1 leads to segment 2 starting, and index 2 with loop leads to reset followed by
     * startDelayed(0).
     */
    public final void advance(boolean loop) {
        StrokeData strokeData = this.stroker;
        if (strokeData != null) {
            StrokeSegment[] strokeSegments = strokeData.strokes;
            if (strokeSegments != null) {
                int index = this.segmentIndex;
                if (index < strokeSegments.length - 1) {
                    this.segmentIndex = index + 1;
                    startSegment();
                    return;
                }
                if (loop && strokeData != null) {
                    reset();
                    startDelayed(0L);
                }
            }
        }
    }

    public final StrokeData getStroker() {
        return this.stroker;
    }

    public final void setStroker(StrokeData strokeData) {
        this.stroker = strokeData;
    }

    /**
     * Does nothing when no stroker is set. Otherwise it cancels any pending start and the current
     * animator as reset does and sets segmentIndex to 0. It then posts a new task on the main
     * handler after delayMillis. progress and segmentPath are left for startSegment to clear.
     */
    public final void startDelayed(long delayMillis) {
        if (this.stroker == null) {
            return;
        }
        StrokerDrawTask runnable = this.startRunnable;
        Handler handler = this.handler;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.removeAllUpdateListeners();
        }
        Animator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.removeAllListeners();
        }
        this.running = false;
        this.segmentIndex = 0;
        StrokerDrawTask drawTask = new StrokerDrawTask(this, 0);
        this.startRunnable = drawTask;
        handler.postDelayed(drawTask, delayMillis);
    }

    /**
     * Missing strokes or an out-of-range segmentIndex leave everything unchanged. Otherwise the
     * active median is loaded with forceClosed false, so its length is that of the open path.
     * progress and the partial path restart, and a new 0-to-1 animator carries the shared update
     * and lifecycle listeners, with the duration read from settings.
     */
    public final void startSegment() {
        StrokeData strokeData = this.stroker;
        if (strokeData != null) {
            StrokeSegment[] strokeSegments = strokeData.strokes;
            if (strokeSegments != null) {
                int index = this.segmentIndex;
                if (index >= 0 && index < strokeSegments.length) {
                    StrokeSegment strokeSegment = strokeSegments[index];
                    this.pathMeasure.setPath(strokeSegment.median, false);
                    this.segmentPath.reset();
                    this.progress = 0.0f;
                    ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    this.animator = valueAnimatorOfFloat;
                    if (valueAnimatorOfFloat != null) {
                        valueAnimatorOfFloat.addUpdateListener(this.updateListener);
                    }
                    Animator valueAnimator = this.animator;
                    if (valueAnimator != null) {
                        valueAnimator.addListener(this.animatorListener);
                    }
                    ValueAnimator valueAnimator2 = this.animator;
                    if (valueAnimator2 != null) {
                        valueAnimator2.setDuration(getDuration());
                    }
                    ValueAnimator valueAnimator3 = this.animator;
                    if (valueAnimator3 != null) {
                        valueAnimator3.start();
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Stops the animation and any pending start, then quits the draw thread if it is alive.
        // Quitting its looper discards messages still queued on it.
        super.onDetachedFromWindow();
        reset();
        if (getDrawHandlerThread().isAlive()) {
            getDrawHandlerThread().quit();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
