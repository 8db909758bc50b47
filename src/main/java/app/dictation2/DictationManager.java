/*
 * Holds one dictation session: the word list, plus per-index lists of answer images, recognised
 * texts, detection flags and drawings, along with the user's playback and scan settings. setWords
 * and setWordsFromString fill words, shuffled when randomOrder is set; getBitmap, setBitmap and
 * setDrawing read and replace per-index slots without growing the lists. scan first applies a
 * non-premium count limit and copies answers into snapshot, so only indexes with no answer yet are
 * sent. It then either submits one RunScanTask per image or tiles the images onto 2048x2048 pages
 * and submits one PageScanTask per page, both on the two-thread pool. isCorrect, correctWords and
 * wrongWords grade each word from detectedFlags or answers.
 */
package app.dictation2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.aws.CallbackDispatcher;
import app.callback.DispatchLambda;
import app.callback.ServiceFactory;
import app.callback.TaskLambda;
import app.collection.ListUtils;
import app.common.CommonUtils;
import app.core2.AppCompatUtils;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.quota.LimitGuard;
import app.settings.AppUtilsKt;
import app.ui.text.AppUtils;
import com.ou.zhika.app.ate.TEApplication;
import com.rm.freedrawview.FreeDrawSerializableState;
import dictation.result.ui.DictationResultBoolAction;
import ocr.ScanTextError;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import text.TextUtils2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SizeF;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public final class DictationManager {

    /**
     * A single lazily created holder built through AppHelper.wrapLazy; INSTANCE, sharedLock and
     * Companion below all refer to this same object.
     */
    @NotNull
    public static final Object sharedInstance$delegate = AppHelper.wrapLazy(new ServiceFactory(26));
    /** The lazy holder under the names the callers use. */
    public static final Object INSTANCE = sharedInstance$delegate;
    public static final Object sharedLock = sharedInstance$delegate;
    public static final Object Companion = sharedInstance$delegate;

    @NotNull
    public final ExecutorService singleExecutor;
    /**
     * Two-thread pool that runs every task scan submits, so at most two run at the same time.
     */
    @NotNull
    public final ExecutorService poolExecutor;
    /**
     * Maps a word index to the merged page it was drawn on in merge-page mode; cleared at the
     * start of each scan that passes the limit check, and read by indexesOfGroup.
     */
    @NotNull
    public final LinkedHashMap groupByIndex;
    /**
     * Cleared together with failed and groupByIndex at the start of each scan that passes the
     * limit check.
     */
    @NotNull
    public final LinkedHashSet scanned;
    @NotNull
    public final LinkedHashSet failed;
    @NotNull
    public final LinkedHashSet pendingIndexes;
    @NotNull
    public final LinkedHashSet doneIndexes;

    /**
     * Persisted by saveSettings as isAutoPron; it starts true, as do showPinyin and showTip.
     */
    public boolean autoPron;
    public boolean showPinyin;
    public boolean showTip;
    public boolean randomOrder;
    /**
     * saveSettings stores this through getValue (0, 1 or 2) under autoScrollInterval, not through
     * getTime.
     */
    @NotNull
    public ScanSpeed scanSpeed;
    /**
     * Starts at 1 and is persisted as autoPronTimes.
     */
    public int autoPronTimes;
    public Class pageClass;
    public boolean autoScroll;
    @NotNull
    public final ArrayList words;
    /**
     * Is -1 until a question is shown; prevQuestion steps it back and restores it when the result
     * would fall outside 0..words.size()-1.
     */
    public int showingIndex;
    @Nullable
    public String currentQuestion;
    /**
     * One slot per word index, holding the answer image or null; setBitmap only replaces existing
     * slots and never adds one.
     */
    @NotNull
    public final ArrayList bitmaps;
    /**
     * While true, saveSettings returns without writing anything.
     */
    public boolean prefsSaved;
    /**
     * For non-premium users, scan refuses to run once this reaches the configured total; persisted
     * as ScanDoneTimes.
     */
    public int scanDoneTimes;
    public int detectedOneByOneTimes;
    /**
     * Copy of answers taken at the start of each scan; an index whose entry here is non-null
     * already has a recognised answer and is skipped by the scan and by getUnrecognizedBitmaps.
     */
    @NotNull
    public final ArrayList snapshot;
    /**
     * Recognised text per word index; isCorrect compares a String entry, after trimming, with the
     * word at the same index.
     */
    @NotNull
    public final ArrayList answers;
    /**
     * Per-index Boolean that, when present and non-null, decides isCorrect directly instead of the
     * text comparison.
     */
    @NotNull
    public final ArrayList detectedFlags;
    /**
     * setDrawing only replaces existing slots, so this list never grows through it.
     */
    @NotNull
    public final ArrayList drawings;
    /** The recognised answer texts, the same list as answers, under the name the history reads. */
    @NotNull
    public final ArrayList scanTexts;

    /**
     * Starts with automatic pronunciation played once, pinyin and tips on, the Default speed, no
     * question shown, and both executors; scanTexts is set to the same list object as answers, so
     * a write through either field is seen through the other.
     */
    public DictationManager() {
        ScanMode scanMode = ScanMode.mergePage;
        this.autoPron = true;
        this.showPinyin = true;
        this.showTip = true;
        this.autoPronTimes = 1;
        this.scanSpeed = ScanSpeed.Default;
        this.words = new ArrayList();
        this.showingIndex = -1;
        this.bitmaps = new ArrayList();
        this.answers = new ArrayList();
        this.scanTexts = this.answers;
        this.detectedFlags = new ArrayList();
        this.drawings = new ArrayList();
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.singleExecutor = newSingleThreadExecutor;
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(2);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(...)");
        this.poolExecutor = newFixedThreadPool;
        this.groupByIndex = new LinkedHashMap();
        this.scanned = new LinkedHashSet();
        this.failed = new LinkedHashSet();
        this.pendingIndexes = new LinkedHashSet();
        this.doneIndexes = new LinkedHashSet();
        this.snapshot = new ArrayList();
    }

    /**
     * Logs every non-null error as scanError_<code>_<message> and returns the localized message to
     * show, or null for a null error or for codes 17, 18 and 19; for example, code 5 with message
     * m logs scanError_5_m and returns m.
     */
    @Nullable
    public static String scanErrorMessage(@Nullable ScanTextError scanTextError) {
        if (scanTextError == null) {
            return null;
        }
        String localizedMessage = scanTextError.getLocalizedMessage();
        int code = scanTextError.code;
        String str = "scanError_" + code + "_" + localizedMessage;
        AnalyticsEvents.logEvent(str);
        // codes 17-19 are logged but not shown as a message
        if (code != 17 && code != 18 && code != 19) {
            return scanTextError.getLocalizedMessage();
        }
        scanTextError.getLocalizedMessage();
        return null;
    }

    @NotNull
    public static List splitWords(@NotNull String srcStr, boolean bySpace) {
        Intrinsics.checkNotNullParameter(srcStr, "srcStr");
        if (!TextUtils2.containsWhitespace(TextUtils2.trim(srcStr)) || !bySpace) {
            String noWhitespaceStr = TextUtils2.removeWhitespace(srcStr);
            ArrayList chars = new ArrayList();
            int index = 0;
            while (index < noWhitespaceStr.length()) {
                String charStr = String.valueOf(noWhitespaceStr.charAt(index)) ;
                if (charStr == null) {
                    index++;
                    continue;
                }
                chars.add(charStr) ;
                index++;
            }
            return chars;
        } else {
            return f7.g_2.i0(TextUtils2.normalizeWhitespace(srcStr), new String[]{" "});
        }
    }

    /**
     * Creates the cache subfolder ScanConfig.dictationDir if needed, saves the bitmap there and
     * returns the path; the path is dir and fileName joined with no separator added between them.
     */
    public static String saveBitmapToCache(Bitmap bitmap, String fileName) {
        Context appContext = TEApplication.appContext;
        String dir = (AppCompatUtils.getAppContext().getCacheDir().getPath() + File.separator) + ScanConfig.dictationDir;
        new File(dir).mkdirs();
        String path = dir + fileName;
        CommonUtils.saveBitmap(bitmap, path);
        return path;
    }

    @NotNull
    public final ArrayList correctWords() {
        ArrayList arrayList = this.words;
        ArrayList destination = new ArrayList();
        int index = 0;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int i = index + 1;
            // Only reachable if the index overflows past Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String str = (String) item;
            if (isCorrect(index)) {
                destination.add(item);
            }
            index = i;
        }
        return destination;
    }

    @NotNull
    public final ArrayList setWords(List newWords) {
        ArrayList wordList = words;
        wordList.clear();
        if (randomOrder) {
            kotlin.random.Random random = kotlin.random.Random.Default;
            ArrayList shuffled = J6.i_2.w0(J6.s_2.a);
            shuffled.addAll((Collection) newWords);
            // For example, with 3 words last is 2, so index 0 swaps with a random position in 0..2
            // and index 1 with one in 1..2, which gives every order an equal chance.
            int last = shuffled.size() - 1;
            // swap each position with a random position from itself to the end
            for (int index = 0; index < last; index++) {
                java.util.Collections.swap(shuffled, index, kotlin.random.RandomKt.nextInt(random, kotlin.ranges.RangesKt.until(index, shuffled.size())));
            }
            newWords = shuffled;
        }
        wordList.addAll((Collection) newWords);

        return wordList;
    }

    /** Loads the words of a text for the next dictation (same as setWordsFromString). */
    public final void setup(@NotNull String srcStr, boolean bySpace) {
        setWordsFromString(srcStr, bySpace);
    }

    /**
     * Splits srcStr with splitWords and stores the pieces through setWords, so randomOrder also
     * applies here.
     */
    public final void setWordsFromString(@NotNull String srcStr, boolean bySpace) {
        Intrinsics.checkNotNullParameter(srcStr, "srcStr");
        List tempWords = splitWords(srcStr, bySpace);
        setWords(tempWords);
    }

    @Nullable
    public final Bitmap getBitmap(int index) {
        if (index < 0 || index >= bitmaps.size()) {
            return null;
        }
        Object item = bitmaps.get(index);
        return item instanceof Bitmap ? (Bitmap) item : null;
    }

    @NotNull
    public final ArrayList indexesOfGroup(int group) {
        Set matched;
        LinkedHashMap source = this.groupByIndex;
        LinkedHashMap filtered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            if (((Number) entry.getValue()).intValue() == group) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        matched = filtered.entrySet();
        ArrayList mapped = new ArrayList(filtered.size());
        Iterator iterator = matched.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Map.Entry entry = (Map.Entry) item;
            mapped.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        return mapped;
    }

    @NotNull
    public final ArrayList getUnrecognizedBitmaps() {
        ArrayList arrayList2 = new ArrayList();
        Iterator iterator = this.bitmaps.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int i = index + 1;

            Bitmap bitmap = (Bitmap) item;
            boolean valid = false;
            if (bitmap != null && snapshot.get(index) == null) {
                valid = true;
            }
            if (valid) {
                arrayList2.add(bitmap);
            }
            index = i;
        }
        return arrayList2;
    }

    /**
     * An out-of-range index counts as wrong. A non-null detectedFlags entry decides the result
     * directly; otherwise the word must equal the trimmed answer exactly, so a missing or
     * non-String answer is wrong. For example, the word cat with the answer " cat " is correct.
     */
    public final boolean isCorrect(int index) {
        Boolean bool;
        if (index < 0 || index >= words.size()) {
            return false;
        }
        ArrayList list = detectedFlags;
        if (index >= list.size() || list.get(index) == null) {
            Object obj = answers.get(index);
            String str = obj instanceof String ? (String) obj : null;
            if (str == null) {
                return false;
            }
            return Intrinsics.areEqual(words.get(index), TextUtils2.trim(str));
        }
        Object item = list.get(index);
        Intrinsics.checkNotNull(item);
        bool = (Boolean) item;
        return bool.booleanValue();
    }

    @Nullable
    public final String prevQuestion() {
        showingIndex--;
        if (showingIndex < 0 || showingIndex >= words.size()) {
            String content = com.umeng.commonsdk.a_2.e(showingIndex, "DictationManager >> prevQuestion]-- _showingIndex:%@ outOfBound!!!: ");
            System.out.print((Object) content);
            showingIndex++;
            return null;
        }
        currentQuestion = (String) words.get(showingIndex);
        return currentQuestion;
    }

    /**
     * Writes all settings and both counters to the DictationSettings preferences with commit, so
     * the write completes before this method returns.
     */
    public final void saveSettings() {
        if (this.prefsSaved) {
            return;
        }
        Context appContext = TEApplication.appContext;
        SharedPreferences sharedPref = AppCompatUtils.getAppContext().getSharedPreferences("com.ko.zhika.DictationSettings", 0);
        if (sharedPref == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("isAutoPron", autoPron);
        editor.putBoolean("isAutoScroll", autoScroll);
        editor.putBoolean("isShowPinyin", showPinyin);
        editor.putBoolean("isShowTip", showTip);
        editor.putBoolean("isRandomOrder", randomOrder);
        editor.putInt("autoPronTimes", autoPronTimes);
        editor.putInt("autoScrollInterval", scanSpeed.getValue());
        editor.putInt("ScanDoneTimes", scanDoneTimes);
        editor.putInt("DetectedOneByOneTimes", detectedOneByOneTimes);
        editor.commit();
    }

    /**
     * Ignores an out-of-range index; only an existing slot is replaced.
     */
    public final void setDrawing(int index, FreeDrawSerializableState drawing) {
        if (index < 0 || index >= drawings.size()) {
            return;
        }
        drawings.set(index, drawing);
    }

    /**
     * Ignores an out-of-range index; only an existing slot is replaced.
     */
    public final void setBitmap(Bitmap bitmap, int index) {
        if (!(index < 0 || index >= bitmaps.size())) {
            bitmaps.set(index, bitmap);
        }
    }

    /**
     * A non-premium user whose scanDoneTimes has reached the configured total gets
     * failAction(false, ...) and nothing runs. Otherwise the per-scan sets are cleared and answers
     * are copied into snapshot before any task is submitted. Both paths submit tasks to
     * poolExecutor and return before recognition finishes, so results arrive only through the
     * callbacks.
     */
    public final void scan(@NotNull ScanMode scanMode, @NotNull DictationResultBoolAction resultAction, @NotNull DictationResultBoolAction failAction) {
        Intrinsics.checkNotNullParameter(scanMode, "type");
        Object guardInstance = LimitGuard.sharedInstance;
        LimitGuard limitGuard = app.util2.AppHelper.Companion.getLimitGuard();
        int doneCount = scanDoneTimes;
        limitGuard.getClass();
        // non-members may only scan up to the configured total count
        if (!LimitGuard.isPremium()) {
            Object settings = AppSettings.sharedInstance;
            Integer configuredLimit = (Integer) AppUtilsKt.getRepository().values.get("N_Dictation_ScanTimes_Total_Cnt");
            // Uses the remote config value when present, otherwise the key's default.
            int limit = configuredLimit != null ? ((Number) configuredLimit).intValue() : ConfigKey.N_Dictation_ScanTimes_Total_Cnt.getDefaultValue();
            if (doneCount >= limit) {
                AnalyticsEvents.logEvent("scanCancelNonMember");
                failAction.invoke(Boolean.FALSE, "non member do not execute scan");
                return;
            }
        }
        groupByIndex.clear();
        scanned.clear();
        failed.clear();

        // Taking the copy before submitting means later changes to answers do not change which
        // indexes this scan selects.
        snapshot.clear();
        snapshot.addAll((ArrayList) answers);
        ScanMode mergePage = ScanMode.mergePage;
        Executor executor = this.poolExecutor;
        if (scanMode != mergePage) {
            DispatchLambda dispatchLambda = new DispatchLambda(this, 1, resultAction);
            DispatchLambda failDispatch = new DispatchLambda(this, 2, failAction);
            W6.p_2 finishedCount = new W6.p_2();
            // One permit, shared by every task of this scan.
            Semaphore semaphore = new Semaphore(1);

            ArrayList sharedBitmaps = AppUtils.getDictationManager().bitmaps;
            W6.p_2 counter = new W6.p_2();
            int sharedCount = sharedBitmaps.size();
            int index = 0;
            ArrayList ownBitmaps;
            // Increments counter once for each image the next loop will submit, so every task
            // receives the same total.
            while (true) {
                ownBitmaps = this.bitmaps;
                if (index >= sharedCount) {
                    break;
                }
                Object item = ownBitmaps.get(index);
                if (((item instanceof Bitmap) ? (Bitmap) item : null) != null && snapshot.get(index) == null) {
                    counter.a++;
                }
                index++;
            }
            int sharedCount2 = sharedBitmaps.size();
            // Uses the same test as the counting loop: the slot holds a Bitmap and its snapshot
            // entry is null.
            for (int i = 0; i < sharedCount2; i++) {
              Object item = ownBitmaps.get(i);
              Bitmap bitmap = (item instanceof Bitmap) ? (Bitmap) item : null;
              if ((bitmap != null) && snapshot.get(i) == null) {
                executor.execute(new RunScanTask(
                    semaphore,
                    this,
                    i,
                    bitmap,
                    finishedCount,
                    dispatchLambda,
                    counter,
                    failDispatch
                ));
              }
            }
            return;
        }

        CallbackDispatcher callback1 = new CallbackDispatcher(7, resultAction);
        TaskLambda callback2 = new TaskLambda(this, failAction, resultAction, 6);
        DictationManager shared = AppUtils.getDictationManager();
        shared.getClass();

        // lay the unscanned bitmaps out on 2048x2048 pages
        Bitmap mergedBitmap = Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(mergedBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(mergedBitmap);
        // -1 as an ARGB int is opaque white, so the gaps between tiles are white.
        canvas.drawColor(-1);
        int mergedBitmapCount = shared.getUnrecognizedBitmaps().size();

        ArrayList pageBitmaps = new ArrayList();
        RectF pageRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);

        ArrayList bitmapLst = shared.bitmaps;
        int bitmapsCount = bitmapLst.size();
        int mergeIndex = 0;
        float offsetX = 0.0F;
        float offsetY = 0.0F;
        int pageIndex = 0;
        for (int i = 0; i < bitmapsCount; i++) {
            Bitmap bitmap = (Bitmap) bitmapLst.get(i);
            if (bitmap == null || shared.snapshot.get(i) != null) {
                continue;
            }
            float density = ScanConfig.density;
            float bitmapWidth = bitmap.getWidth() * density;
            float bitmapHeight = bitmap.getHeight() * density;

            // A tile's longer side is scaled to 192 px when more than 6 images are pending,
            // otherwise to 320 px. For example, a 100x50 image at density 2 is 200x100, so the
            // ratio is 320/200 = 1.6 and the tile is 320x160.
            float maxSize = mergedBitmapCount > 6 ? 192.0F : 320.0F;
            float ratio = maxSize / Math.max(bitmapWidth, bitmapHeight);
            SizeF bitmapSize = new SizeF(bitmapWidth * ratio, bitmapHeight * ratio);

            // Each later tile goes 2 px right of the previous one. If that passes the page width,
            // the row wraps down by this tile's height plus 5. If that passes the page height, the
            // finished page is kept and a new white page starts at (32, 32).
            if (mergeIndex != 0) {
               if (pageRect.width() != 0.0F) {
                   float left = pageRect.left;
                   offsetX = pageRect.width() + left + 2.0F;
                   float top = pageRect.top;
                   offsetY = top;
               }

               if (bitmapSize.getWidth() + offsetX > 2048.0F) {
                   offsetY = bitmapSize.getHeight() + 5.0F + offsetY;
                   offsetX = 0.0F;
               }
               if (bitmapSize.getHeight() + offsetY > 2048.0F) {
                   pageBitmaps.add(mergedBitmap);
                   mergedBitmap = Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888);
                   canvas = new Canvas(mergedBitmap);
                   canvas.drawColor(-1);
                   pageIndex++;

                   new RectF(0.0F, 0.0F, 0.0F, 0.0F);
                   offsetX = 32.0F;
                   offsetY = 32.0F;
               }
            } else {
                // The first tile starts at (32, 32) on page 0.
                offsetX = 32.0F;
                offsetY = 32.0F;
            }

            Integer boxedIndex = i;
            Integer boxedPage = pageIndex;
            // Records the page this word index was drawn on; indexesOfGroup reads it back.
            shared.groupByIndex.put(boxedIndex, boxedPage);

            pageRect = new RectF(
                offsetX,
                offsetY,
                bitmapSize.getWidth() + offsetX,
                bitmapSize.getHeight() + offsetY
            );
            // Draws the whole source image, scaled into pageRect.
            Rect targetRect =  new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, targetRect, pageRect, null);
            mergeIndex++;
        }

        // If no tile was drawn, the blank page is recycled and the scan ends through callback2
        // with false; otherwise the last, partly filled page is added.
        if (mergeIndex == 0) {
           mergedBitmap.recycle();
           pageBitmaps = null;
        } else {
           pageBitmaps.add(mergedBitmap);
        }

        if (pageBitmaps == null) {
           AnalyticsEvents.logEvent("scanCancelNoImages");
           callback2.invoke(Boolean.FALSE, "no images to detect");
           return;
        }

        // Logs the page count in one of three buckets: under 6, 6 to 10, or above 10.
        if (pageBitmaps.size() < 6) {
           AnalyticsEvents.logEvent("scanCount_under_6");
        } else if (pageBitmaps.size() <= 10) {
           AnalyticsEvents.logEvent("scanCount_in_6_10");
        } else if (pageBitmaps.size() > 10) {
           AnalyticsEvents.logEvent("scanCount_above_10");
        }

        W6.p_2 counter2 = new W6.p_2();
        Semaphore semaphore1 = new Semaphore(1);
        int pageBitmapCount = pageBitmaps.size();
        // Each PageScanTask gets the whole page list, its own page index, this manager, and the
        // shared semaphore, counter2 and both callbacks.
        for (int i = 0; i < pageBitmapCount; i++) {
           executor.execute(new PageScanTask(semaphore1, pageBitmaps, i, this, counter2, callback1, callback2));
        }
    }

    @NotNull
    public final ArrayList wrongWords() {
        ArrayList arrayList = this.words;
        ArrayList destination = new ArrayList();
        int index = 0;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String str = (String) item;
            if (!isCorrect(index)) {
                destination.add(item);
            }
            index = i;
        }
        return destination;
    }

    /** The correct words (correctWords) under the name the history uses. */
    @NotNull
    public final ArrayList correctList() {
        return correctWords();
    }

    /** The wrong words (wrongWords) under the name the history uses. */
    @NotNull
    public final ArrayList wrongList() {
        return wrongWords();
    }

    /** The words not answered correctly (wrongWords) under the name the result screens use. */
    @NotNull
    public final ArrayList getUnmatchedWords() {
        return wrongWords();
    }

    /** Whether the word at index was answered correctly (isCorrect). */
    public final boolean isMatched(int index) {
        return isCorrect(index);
    }

    /**
     * Same as scan.
     */
    public final void startScan(@NotNull ScanMode scanMode, @NotNull DictationResultBoolAction resultAction, @NotNull DictationResultBoolAction failAction) {
        scan(scanMode, resultAction, failAction);
    }

    /**
     * Unwraps the action field of each ScanResultCallback and calls scan.
     */
    public final void startScan(@NotNull ScanMode scanMode, @NotNull app.dictation.result.ScanResultCallback resultAction, @NotNull app.dictation.result.ScanResultCallback failAction) {
        scan(scanMode, resultAction.action, failAction.action);
    }


    /** Takes the words of a dictation from srcStr (split at spaces when bySpace is set). */
    public final void handleResult(@NotNull String srcStr, boolean bySpace) {
        setWordsFromString(srcStr, bySpace);
    }


    /** saveSettings under the name the settings loader calls. */
    public final void save() {
        saveSettings();
    }
}
