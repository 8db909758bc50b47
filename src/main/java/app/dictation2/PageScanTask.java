/*
 * Runs recognition of one merged page. It waits for a semaphore permit, saves the page bitmap to a
 * cache file, marks the page's group indexes as scanned, and starts a request whose result goes to
 * a PageScanCallback. The recognition flag comes from a repository setting, falling back to the
 * config key's default. If anything throws before the request starts, the task undoes its marks,
 * returns its permit and reports the page through a PageScanCallback as failed. Counters and
 * listeners then advance as they do for a failed request.
 */
package app.dictation2;

import W6.p_2;
import kotlin.jvm.internal.Ref;

import app.helper.AnalyticsEvents;
import app.callback.TaskLambda;
import app.core2.AppCompatUtils;
import app.aws.CallbackDispatcher;
import ocr.ScanTextError;
import ocr.ScanTextManager;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.settings.AppUtilsKt;

import android.content.Context;
import android.graphics.Bitmap;

import com.ou.zhika.app.ate.TEApplication;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

public final class PageScanTask implements Runnable {
    public final CallbackDispatcher callback;
    public final Semaphore semaphore;
    public final ArrayList bitmaps;
    public final int index;
    public final TaskLambda doneListener;
    public final p_2 counter;
    public final DictationManager scanner;

    public PageScanTask(Semaphore semaphore, ArrayList bitmaps, int index, DictationManager scanner, p_2 counter, CallbackDispatcher callback, TaskLambda doneListener) {
        this.semaphore = semaphore;
        this.bitmaps = bitmaps;
        this.index = index;
        this.scanner = scanner;
        this.counter = counter;
        this.callback = callback;
        this.doneListener = doneListener;
    }

    @Override
    public final void run() {
        Semaphore semaphore = this.semaphore;
        ArrayList bitmaps = this.bitmaps;
        int index = this.index;
        DictationManager scanner = this.scanner;
        p_2 counter = this.counter;
        CallbackDispatcher callback = this.callback;
        TaskLambda doneListener = this.doneListener;
        AnalyticsEvents.logEvent("scanRunPages");
        AnalyticsEvents.logEvent("scanRuns");

        // acquired and started record how far the try got, so the catch undoes only what really
        // happened. marked keeps the indexes added to scanned for that undo.
        boolean acquired = false;
        boolean started = false;
        ArrayList<Integer> marked = new ArrayList<>();
        try {
            // Blocks until a permit is free, so the semaphore limits how many requests run at
            // once. Once the request starts, the permit is released in PageScanCallback.
            semaphore.acquire();
            acquired = true;
            Bitmap bitmap = (Bitmap) bitmaps.get(index);
            String fileName = "p_" + index + ".png";
            String path = DictationManager.saveBitmapToCache(bitmap, fileName);
            for (Number number : (ArrayList<Number>) scanner.indexesOfGroup(index)) {
                int groupIndex = number.intValue();
                scanner.scanned.add(groupIndex);
                marked.add(groupIndex);
            }
            Object appSettings = AppSettings.INSTANCE;
            // A stored value is used when present, else the key's default. Only the value 1 sets
            // the flag passed to recognizeImage.
            Integer configured = (Integer) AppUtilsKt.getRepository().values.get("Dictation_Detect_Merged_Api_GeneralOrHandwriting");
            boolean generalOrHandwriting = (configured != null ? configured.intValue()
                    : ConfigKey.Dictation_Detect_Merged_Api_GeneralOrHandwriting.getDefaultValue()) == 1;
            ScanTextManager manager = ScanTextManager.INSTANCE;
            Context context = TEApplication.appContext;
            manager.recognizeImage(AppCompatUtils.getAppContext(), path, generalOrHandwriting,
                    new PageScanCallback(scanner, index, counter, bitmap, semaphore, callback, bitmaps, doneListener));
            // Set only after recognizeImage returns, so an exception thrown from that call still
            // counts as not started.
            started = true;
        } catch (Exception e) {
            if (acquired && !started) {
                for (Integer groupIndex : marked) {
                    scanner.scanned.remove(groupIndex);
                }
                semaphore.release();
            }
            e.printStackTrace();
            e.getLocalizedMessage();
            // A page whose request never started reports as failed, as a failed request does. The
            // callback returns the permit taken for it here.
            if (!started) {
                // Taken uninterruptibly so the catch still gets a permit after an interrupted
                // acquire. The callback's release then balances it.
                semaphore.acquireUninterruptibly();
                new PageScanCallback(scanner, index, counter, (Bitmap) bitmaps.get(index), semaphore, callback, bitmaps, doneListener)
                        .onScanFinished(false, null, new ScanTextError(0, e.getLocalizedMessage()));
            }
        }
    }
}
