/*
 * Ties the view's surface lifecycle to its draw thread. On creation it marks the surface ready,
 * starts the draw thread if it is not alive, and posts the kind 1 render-loop task, which is
 * created once and reused. On destruction it stops the loop, waits briefly for it, resets the view
 * and drops the task.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.ou.zhika.managers.stroker.StrokerSurfaceView;

public final class StrokerSurfaceCallback implements SurfaceHolder.Callback {
   public final StrokerSurfaceView view;

   public StrokerSurfaceCallback(StrokerSurfaceView view) {
      super();
      this.view = view;
   }

   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      Intrinsics.checkNotNullParameter(holder, "holder");
   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      StrokerSurfaceView surfaceView = this.view;
      // Must be set before posting, since the loop returns at once while the flag is false.
      surfaceView.surfaceReady = true;
      if (!StrokerSurfaceView.getDrawThreadOf(surfaceView).isAlive()) {
         StrokerSurfaceView.getDrawThreadOf(surfaceView).start();
      }

      if (surfaceView.startRunnable == null) {
         surfaceView.startRunnable = new StrokerDrawTask(surfaceView, 1);
      }

      Handler drawHandler = StrokerSurfaceView.getDrawHandlerOf(surfaceView);
      StrokerDrawTask drawTask = surfaceView.startRunnable;
      Intrinsics.checkNotNull(drawTask);
      drawHandler.post(drawTask);
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");

      synchronized (this) {
         this.view.surfaceReady = false;
      }

      // Wait, at most half a second, until the draw thread has finished any frame in progress
      // before the surface goes away.
      Handler drawLoopHandler = StrokerSurfaceView.getDrawHandlerOf(this.view);
      // Waits only when called from another thread; on the draw looper itself, countDown could
      // never run while this thread blocked.
      if (drawLoopHandler.getLooper() != Looper.myLooper()) {
         CountDownLatch drained = new CountDownLatch(1);
         // The handler runs posted work one at a time, so countDown runs only after the draw loop
         // returns. If the post fails or 500 ms pass, destruction simply continues.
         if (drawLoopHandler.post(drained::countDown)) {
            try {
               drained.await(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
               // Restores the interrupt flag rather than dropping it.
               Thread.currentThread().interrupt();
            }
         }
      }

      this.view.reset();
      if (this.view.startRunnable != null) {
         Handler drawHandler = StrokerSurfaceView.getDrawHandlerOf(this.view);
         StrokerDrawTask drawTask = this.view.startRunnable;
         Intrinsics.checkNotNull(drawTask);
         // Removes the task if it is still queued and drops it, so the next surfaceCreated builds
         // a new one.
         drawHandler.removeCallbacks(drawTask);
         this.view.startRunnable = null;
      }
   }
}
