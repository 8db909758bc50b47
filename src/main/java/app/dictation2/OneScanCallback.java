/*
 * Handles the result of recognizing one item's image and updates DictationManager's shared index
 * sets and answers list. On every call the index leaves scanned and joins failed. Success then
 * moves it to pendingIndexes and out of doneIndexes, while failure adds it to doneIndexes. It then
 * releases the semaphore permit taken by RunScanTask and reports this item through doneListener.
 * It fires totalDoneListener only once counter.a reaches totalCounter.a.
 */
package app.dictation2;

import W6.p_2;
import kotlin.jvm.internal.Ref;

import app.helper.AnalyticsEvents;
import app.callback.DispatchLambda;
import ocr.ScanResultCallback;
import ocr.ScanTextError;
import ocr.WordResult;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Semaphore;

public final class OneScanCallback implements ScanResultCallback {
    public final p_2 counter;
    public final int index;
    public final p_2 totalCounter;
    public final Semaphore semaphore;
    public final DispatchLambda doneListener;
    public final DispatchLambda totalDoneListener;
    public final DictationManager scanner;

    public OneScanCallback(DictationManager scanner, int index, p_2 counter, Semaphore semaphore, DispatchLambda doneListener, p_2 totalCounter, DispatchLambda totalDoneListener) {
        this.scanner = scanner;
        this.index = index;
        this.counter = counter;
        this.semaphore = semaphore;
        this.doneListener = doneListener;
        this.totalCounter = totalCounter;
        this.totalDoneListener = totalDoneListener;
    }

    @Override
    public final void onScanFinished(boolean success, ArrayList result, ScanTextError error) {
        DictationManager scanner = this.scanner;
        Set scanned = scanner.scanned;
        int index = this.index;
        // Set has only remove(Object), so index is boxed and removed as a value, not as a
        // position. failed gains the index even on success and is not cleared here.
        scanned.remove(index);
        scanner.failed.add(index);
        p_2 counter = this.counter;
        int count = counter.a;
        boolean allowAnswer = true;
        // Incremented before any listener runs, so the final comparison counts this call; e.g.
        // with totalCounter.a of 3, the third finishing callback fires totalDoneListener.
        counter.a = count + 1;
        Set doneIndexes = scanner.doneIndexes;
        String words = null;
        if (success) {
            AnalyticsEvents.logEvent("scanDetectSucceedOnes");
            if (result != null) {
                WordResult first = (WordResult) J6.i_2.e0(result);
                if (first != null) {
                    words = first.getWords();
                }
            }
            scanner.pendingIndexes.add(index);
            if (doneIndexes.contains(index)) {
                doneIndexes.remove(index);
            }
        } else {
            AnalyticsEvents.logEvent("scanDetectFailedOnes");
            doneIndexes.add(index);
        }
        // An answer is written only for an index inside the list. On failure words stays null, so
        // the slot is set to null.
        if (index >= 0) {
            ArrayList answers = scanner.answers;
            if (index < answers.size()) {
                answers.set(index, words);
            }
        }
        // Released after the shared state is updated and before the listeners run, which frees a
        // slot for the next waiting task.
        semaphore.release();
        Boolean succeeded = success;
        String message = DictationManager.scanErrorMessage(error);
        doneListener.invoke(succeeded, message);
        if (counter.a == totalCounter.a) {
            // error codes 17-19 do not allow answering
            if (error != null) {
                int code = error.code;
                if (code == 17 || code == 18 || code == 19) {
                    allowAnswer = false;
                }
            }
            Boolean allowed = allowAnswer;
            String totalMessage = DictationManager.scanErrorMessage(error);
            totalDoneListener.invoke(allowed, totalMessage);
        }
    }
}
