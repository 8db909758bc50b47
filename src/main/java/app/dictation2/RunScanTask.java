/*
 * Runs recognition of a single item image. It waits for a semaphore permit, marks the index as
 * scanned, saves the bitmap to a cache file and starts a request whose result goes to a
 * OneScanCallback. Any exception lands in the catch. That undoes the scanned mark and the permit
 * if they were taken, then reports the item as failed through a new OneScanCallback so the
 * counters and listeners move on.
 */
package app.dictation2;

import W6.p_2;
import kotlin.jvm.internal.Ref;

import app.helper.AnalyticsEvents;
import app.callback.DispatchLambda;
import app.core2.AppCompatUtils;
import ocr.ScanTextError;
import ocr.ScanTextManager;

import android.content.Context;
import android.graphics.Bitmap;

import com.ou.zhika.app.ate.TEApplication;

import java.util.concurrent.Semaphore;

public final class RunScanTask implements Runnable {
    public final DispatchLambda doneListener;
    public final DispatchLambda resultListener;
    public final p_2 counter;
    public final p_2 totalCounter;
    public final int index;
    public final DictationManager scanner;
    public final Bitmap bitmap;
    public final Semaphore semaphore;

    public RunScanTask(Semaphore semaphore, DictationManager scanner, int index, Bitmap bitmap, p_2 counter, DispatchLambda doneListener, p_2 totalCounter, DispatchLambda resultListener) {
        this.semaphore = semaphore;
        this.scanner = scanner;
        this.index = index;
        this.bitmap = bitmap;
        this.counter = counter;
        this.doneListener = doneListener;
        this.totalCounter = totalCounter;
        this.resultListener = resultListener;
    }

    @Override
    public final void run() {
        Semaphore semaphore = this.semaphore;
        DictationManager scanner = this.scanner;
        int index = this.index;
        Bitmap bitmap = this.bitmap;
        p_2 counter = this.counter;
        DispatchLambda doneListener = this.doneListener;
        p_2 totalCounter = this.totalCounter;
        DispatchLambda resultListener = this.resultListener;
        AnalyticsEvents.logEvent("scanRunOnes");
        AnalyticsEvents.logEvent("scanRuns");

        boolean acquired = false;
        try {
            semaphore.acquire();
            acquired = true;
            // Marked before the request starts, and OneScanCallback removes the mark when a result
            // arrives.
            scanner.scanned.add(index);
            String path = DictationManager.saveBitmapToCache(bitmap, "r_" + index + ".png");
            ScanTextManager manager = ScanTextManager.INSTANCE;
            Context context = TEApplication.appContext;
            // Unlike the page path, the flag here is always Boolean.TRUE rather than read from
            // settings.
            manager.recognizeImage(AppCompatUtils.getAppContext(), path, Boolean.TRUE,
                    new OneScanCallback(scanner, index, counter, semaphore, doneListener, totalCounter, resultListener));
        } catch (Exception e) {
            // Undone only when acquire succeeded. An interrupted acquire took no permit, so there
            // is nothing to return.
            if (acquired) {
                scanner.scanned.remove(Integer.valueOf(index));
                semaphore.release();
            }
            e.printStackTrace();
            e.getLocalizedMessage();
            // An item whose request never started reports as failed, as a failed request does. The
            // callback returns the permit taken for it here.
            semaphore.acquireUninterruptibly();
            new OneScanCallback(scanner, index, counter, semaphore, doneListener, totalCounter, resultListener)
                    .onScanFinished(false, null, new ScanTextError(0, e.getLocalizedMessage()));
        }
    }
}
