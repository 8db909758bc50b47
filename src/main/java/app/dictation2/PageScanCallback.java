/*
 * Handles the result of recognizing one merged page image and maps each recognized word back to
 * the item it came from. Every index in the page's group from indexesOfGroup leaves scanned and
 * joins failed, the page bitmap is recycled, and counter.a is incremented. On success, each word's
 * box center is located by replaying the layout that packs item bitmaps onto pages within 2048 by
 * 2048. The matching item takes the word as its answer and moves to pendingIndexes, and group
 * indexes left without a word go to doneIndexes. Failure sends the whole group to doneIndexes. The
 * permit is then released, pageListener reports the page, and doneListener fires once counter.a
 * equals pages.size().
 */
package app.dictation2;

import W6.p_2;
import kotlin.jvm.internal.Ref;

import app.helper.AnalyticsEvents;
import app.callback.TaskLambda;
import app.aws.CallbackDispatcher;
import ocr.ScanResultCallback;
import ocr.ScanTextError;
import ocr.TextLocation;
import ocr.WordResult;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Semaphore;

public final class PageScanCallback implements ScanResultCallback {
    public final CallbackDispatcher pageListener;
    public final int index;
    public final p_2 counter;
    public final Bitmap bitmap;
    public final Semaphore semaphore;
    public final TaskLambda doneListener;
    public final ArrayList pages;
    public final DictationManager scanner;

    public PageScanCallback(DictationManager scanner, int index, p_2 counter, Bitmap bitmap, Semaphore semaphore, CallbackDispatcher pageListener, ArrayList pages, TaskLambda doneListener) {
        this.scanner = scanner;
        this.index = index;
        this.counter = counter;
        this.bitmap = bitmap;
        this.semaphore = semaphore;
        this.pageListener = pageListener;
        this.pages = pages;
        this.doneListener = doneListener;
    }

    @Override
    public final void onScanFinished(boolean success, ArrayList result, ScanTextError error) {
        DictationManager scanner = this.scanner;
        int index = this.index;
        for (Number number : (ArrayList<Number>) scanner.indexesOfGroup(index)) {
            int groupIndex = number.intValue();
            scanner.scanned.remove(groupIndex);
        }
        for (Number number : (ArrayList<Number>) scanner.indexesOfGroup(index)) {
            int groupIndex = number.intValue();
            scanner.failed.add(groupIndex);
        }
        p_2 counter = this.counter;
        counter.a++;
        // After this call the page bitmap can no longer be drawn or read, so no later step may use
        // it.
        bitmap.recycle();
        Set doneIndexes = scanner.doneIndexes;
        if (success) {
            AnalyticsEvents.logEvent("scanDetectSucceedPages");
            Set pendingIndexes = scanner.pendingIndexes;
            if (result != null) {
                for (WordResult resultItem : (ArrayList<WordResult>) result) {
                    String words = resultItem.getWords();
                    TextLocation leftLocation = resultItem.getLocation();
                    Float leftValue;
                    float left;
                    // A missing location or coordinate falls back to 0. A word with zero width or
                    // height is skipped below and never becomes an answer.
                    if (leftLocation != null && (leftValue = leftLocation.getLeft()) != null) {
                        left = leftValue;
                    } else {
                        left = 0.0F;
                    }
                    TextLocation topLocation = resultItem.getLocation();
                    Float topValue;
                    float top;
                    if (topLocation != null && (topValue = topLocation.getTop()) != null) {
                        top = topValue;
                    } else {
                        top = 0.0F;
                    }
                    TextLocation widthLocation = resultItem.getLocation();
                    Float widthValue;
                    float width;
                    if (widthLocation != null && (widthValue = widthLocation.getWidth()) != null) {
                        width = widthValue;
                    } else {
                        width = 0.0F;
                    }
                    TextLocation heightLocation = resultItem.getLocation();
                    Float heightValue;
                    float height;
                    if (heightLocation != null && (heightValue = heightLocation.getHeight()) != null) {
                        height = heightValue;
                    } else {
                        height = 0.0F;
                    }
                    if (width == 0.0F || height == 0.0F) {
                        continue;
                    }
                    // Center of the word's box; e.g. left 100 and width 40 give centerX 120. The
                    // center, not a corner, decides which cell holds the word.
                    float half = 2;
                    float centerX = width / half + left;
                    float centerY = height / half + top;
                    // Layout state restarts for every word: previous is the last placed cell,
                    // placed counts placed images, x and y are the next position, and page counts
                    // page breaks.
                    RectF previous = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
                    int bitmapCount = scanner.getUnrecognizedBitmaps().size();
                    ArrayList items = scanner.bitmaps;
                    int itemCount = items.size();
                    int i = 0;
                    int placed = 0;
                    float x = 0.0F;
                    float y = 0.0F;
                    int page = 0;
                    Integer match;
                    // Replays the merged page layout to find the image the word's center falls into
                    while (true) {
                        Bitmap image = null;
                        match = null;
                        if (i >= itemCount) {
                            break;
                        }
                        Object item = items.get(i);
                        if (item instanceof Bitmap) {
                            image = (Bitmap) item;
                        }
                        // Only items that are Bitmaps and whose snapshot entry is null take part
                        // in the layout. Other items advance i but leave the position unchanged.
                        if (image != null && scanner.snapshot.get(i) == null) {
                            float imageWidth = image.getWidth();
                            float density = ScanConfig.density;
                            float scaledWidth = imageWidth * density;
                            float scaledHeight = image.getHeight() * density;
                            // The longest side is scaled to 192 when more than 6 unrecognized
                            // bitmaps exist, else to 320. E.g. a 100 by 50 image at density 2 is
                            // 200 by 100, so scale is 1.6 and the cell is 320 by 160.
                            float scale = (bitmapCount > 6 ? 192.0F : 320.0F) / Math.max(scaledWidth, scaledHeight);
                            SizeF size = new SizeF(scaledWidth * scale, scale * scaledHeight);
                            float cellLeft = 32.0F;
                            // The first image sits at (32, 32). Each later one goes 2 right of the
                            // previous cell. If it would pass x 2048, it wraps to x 0, moved down
                            // by its own height plus 5. If it would pass y 2048, it starts a new
                            // page at (32, 32).
                            if (placed != 0) {
                                if (previous.width() != 0.0F) {
                                    float previousLeft = previous.left;
                                    x = previous.width() + previousLeft + 2.0F;
                                    float previousTop = previous.top;
                                    y = previousTop;
                                }
                                if (size.getWidth() + x > 2048.0F) {
                                    y = size.getHeight() + 5.0F + y;
                                    x = 0.0F;
                                }
                                if (!(size.getHeight() + y > 2048.0F)) {
                                    cellLeft = x;
                                } else {
                                    page++;
                                    new RectF(0.0F, 0.0F, 0.0F, 0.0F);
                                    y = 32.0F;
                                }
                            } else {
                                y = 32.0F;
                            }
                            // A word matches the first cell on this page whose right and bottom
                            // edges lie at or beyond its center. Left and top edges are not
                            // checked, so the order in which cells are tested decides the match.
                            if (index == page && centerX <= size.getWidth() + cellLeft && centerY <= size.getHeight() + y) {
                                match = i;
                                break;
                            }
                            previous = new RectF(cellLeft, y, size.getWidth() + cellLeft, size.getHeight() + y);
                            placed++;
                            x = cellLeft;
                        }
                        i++;
                    }
                    if (match != null) {
                        int matchIndex = match.intValue();
                        // A later word that matches the same item overwrites the earlier answer.
                        if (matchIndex >= 0 && matchIndex < scanner.answers.size()) {
                            if (matchIndex >= 0) {
                                ArrayList answers = scanner.answers;
                                if (matchIndex < answers.size()) {
                                    answers.set(matchIndex, words);
                                }
                            }
                            pendingIndexes.add(matchIndex);
                            if (doneIndexes.contains(matchIndex)) {
                                doneIndexes.remove(matchIndex);
                            }
                        }
                    }
                }
            }
            // Group indexes not in pendingIndexes after this page count as done, while matched
            // ones stay pending.
            for (Number number : (ArrayList<Number>) scanner.indexesOfGroup(index)) {
                int groupIndex = number.intValue();
                if (!pendingIndexes.contains(groupIndex)) {
                    doneIndexes.add(groupIndex);
                }
            }
        } else {
            AnalyticsEvents.logEvent("scanDetectFailedPages");
            for (Number number : (ArrayList<Number>) scanner.indexesOfGroup(index)) {
                doneIndexes.add(number.intValue());
            }
        }

        // Runs for both outcomes and returns the permit PageScanTask acquired for this page.
        semaphore.release();
        Integer pageIndex = index;
        Boolean succeeded = success;
        String message = DictationManager.scanErrorMessage(error);
        pageListener.invoke(pageIndex, succeeded, message);
        // pages is the list of page bitmaps handed to PageScanTask, so doneListener fires once as
        // many callbacks have finished as that list holds.
        if (counter.a == pages.size()) {
            // error codes 17-19 do not allow answering
            boolean allowAnswer;
            if (error != null) {
                int code = error.code;
                if (code == 17 || code == 18 || code == 19) {
                    allowAnswer = false;
                } else {
                    allowAnswer = true;
                }
            } else {
                allowAnswer = true;
            }
            Boolean allowed = allowAnswer;
            String totalMessage = DictationManager.scanErrorMessage(error);
            doneListener.invoke(allowed, totalMessage);
        }
    }
}
