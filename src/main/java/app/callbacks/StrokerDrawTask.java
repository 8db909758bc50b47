/*
 * Runs drawing work for a StrokerSurfaceView on whatever thread it is posted to. Kind 0 starts a
 * stroke segment, and any other kind runs a render loop that redraws when the view's progress
 * changes. The loop stops once surfaceReady is false, which happens on surface destruction or in
 * its own error handler.
 */
package app.callbacks;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import app.plan.PlanViewHelper;

import com.ou.zhika.managers.stroker.StrokerSurfaceView;

public final class StrokerDrawTask implements Runnable {
    public final int kind;
    public final StrokerSurfaceView view;

    public StrokerDrawTask(StrokerSurfaceView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int defaultValue = StrokerSurfaceView.DEFAULT_VALUE;
                this.view.startSegment();
                return;
            default:
                // Starting at -1 makes the first pass draw for any real progress, for example 0.0.
                float lastProgress = -1.0f;

                // Redraws the surface whenever the progress changes, as long as the surface is alive
                while (true) {
                    StrokerSurfaceView view = this.view;
                    if (!view.surfaceReady) {
                        return;
                    }

                    try {
                        // Unchanged progress skips the lock-and-draw and goes straight back to the
                        // ready check.
                        if (lastProgress == view.progress) {
                            continue;
                        }

                        SurfaceHolder surfaceHolder = view.getHolder();
                        Canvas canvas = null;
                        if (surfaceHolder != null) {
                            // With no holder the canvas stays null, and drawFrame is still called
                            // with it.
                            canvas = surfaceHolder.lockCanvas();
                        }

                        view.drawCanvas = canvas;
                        view.drawFrame(canvas);

                        SurfaceHolder holder = view.getHolder();
                        if (holder != null) {
                            holder.unlockCanvasAndPost(view.drawCanvas);
                        }

                        // The canvas is cleared once posted so it is not used after unlock.
                        view.drawCanvas = null;
                        lastProgress = view.progress;
                    } catch (Exception e) {
                        // Marking the surface not ready ends the loop at the next check. The log
                        // message falls back to the exception's class name when there is no
                        // localized text.
                        view.surfaceReady = false;
                        e.printStackTrace();

                        String message = e.getLocalizedMessage();
                        if (message == null) {
                            message = e.getClass().getSimpleName();
                        }

                        PlanViewHelper.logDebug("StrokerSurfaceView draw failed: " + message);
                    }
                }
        }
    }
}
