/*
 * Static forwarders that route callers to Kotlin top-level functions in AppUtilsKt and to a few
 * other helpers (AppCompatUtils, the app.util3 and app.util5 AppUtils). The class holds no state,
 * so every result or side effect comes from the target it calls. Some methods are pure aliases:
 * singletonListOf and listOf, getCacheInstance and getDictionaryDao, getInstallationId and
 * deviceId, alignToSide and refreshView. alignToSide is the one method with logic of its own,
 * resolving Kotlin-style default-argument bits before forwarding.
 */
package app.ui.text;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.core2.AppCompatUtils;
import app.dictation2.DictationManager;
import app.dictionary.DictionaryDao;
import app.listing.ListProvider;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.Side;
import app.pinyin.DictionaryDatabase;
import app.pinyin2.Pinyin;
import app.settings.AppUtilsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The helpers of AppUtils.kt (file class AppUtilsKt) under the class name that the callers use. */
public final class AppUtils {

    private AppUtils() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static List singletonListOf(Object item) {
        // Collections.singletonList is immutable, so add or remove on the result throws
        // UnsupportedOperationException; listOf below behaves the same.
        return Collections.singletonList(item);
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static boolean isLargeScreen(Context context) {
        return app.ui.text.AppUtilsKt.isLargeScreen(context);
    }

    public static DictionaryDao getCacheInstance() {
        return app.ui.text.AppUtilsKt.getCacheInstance();
    }

    public static DictionaryDao getDictionaryDao() {
        // Returns the same DAO as getCacheInstance, through the same Kotlin function.
        return app.ui.text.AppUtilsKt.getCacheInstance();
    }

    public static DictionaryDatabase getDefaultConfig() {
        return app.ui.text.AppUtilsKt.getDefaultConfig();
    }

    public static String getInstallationId() {
        return app.ui.text.AppUtilsKt.getInstallationId();
    }

    public static String deviceId() {
        // Same installation id as getInstallationId.
        return app.ui.text.AppUtilsKt.getInstallationId();
    }

    public static Pinyin findPinyin(String str) {
        return app.ui.text.AppUtilsKt.findPinyin(str);
    }

    public static Bitmap renderTextToBitmap(String text, float sp, int w, int h, int bgColor) {
        return app.ui.text.AppUtilsKt.renderTextToBitmap(text, sp, w, h, bgColor);
    }

    public static Bitmap decodeBitmap(byte[] bytes) {
        return app.ui.text.AppUtilsKt.decodeBitmap(bytes);
    }

    public static void saveBitmap(Bitmap bitmap, String filename) {
        // Writes the bitmap as a PNG through saveBitmapToPng.
        app.ui.text.AppUtilsKt.saveBitmapToPng(bitmap, filename);
    }

    public static void openLink(Context fromActivity, String title, String link, boolean setting) {
        app.ui.text.AppUtilsKt.openLink(fromActivity, title, link, setting);
    }

    public static void openCreatePlanWithTexts(Activity fromActivity, ArrayList<String> texts, String name, Integer bookId) {
        app.ui.text.AppUtilsKt.openCreatePlanWithTexts(fromActivity, texts, name, bookId);
    }

    public static void reportUndeliverableError(Throwable error) {
        app.ui.text.AppUtilsKt.reportUndeliverableError(error);
    }

    public static void addSuppressedSafely(Throwable e, Throwable exception) {
        app.ui.text.AppUtilsKt.addSuppressedSafely(e, exception);
    }

    public static String getFileName(String path) {
        return app.ui.text.AppUtilsKt.getFileName(path);
    }

    public static String stripPackage(String className) {
        return app.ui.text.AppUtilsKt.stripPackage(className);
    }

    public static String formatDate(Date input) {
        // Date formatting comes from AppCompatUtils, not from AppUtilsKt.
        return AppCompatUtils.formatDate(input);
    }

    public static DictationManager getDictationManager() {
        // The dictation manager is whatever app.util3's getLessonManager returns.
        return app.util3.AppUtils.getLessonManager();
    }

    public static int indexOfItem(ListProvider item) {
        return app.util3.AppUtils.indexOfItem(item);
    }

    /** setBorderBackground with Kotlin's default mask: bit 1 side, bit 2 frame, bit 4 med take their defaults. */
    public static void alignToSide(View view, Side side, BorderStyle frame, boolean med, int mask) {
        // Example: mask 5 (bits 1 and 4) uses Side.Left, keeps the given frame and forces med to
        // false; mask 2 reads cardFrame from the settings store at call time; mask 0 passes all
        // three arguments through.
        app.ui.text.AppUtilsKt.setBorderBackground(view, (mask & 1) != 0 ? Side.Left : side, (mask & 2) != 0 ? AppUtilsKt.getSettingsStore().cardFrame : frame, (mask & 4) == 0 && med);
    }

    public static void refreshView(View view, Side side, BorderStyle frame, boolean med, int mask) {
        // Same as alignToSide, with the same mask handling.
        alignToSide(view, side, frame, med, mask);
    }

    public static String getParentDir(String path) {
        return app.ui.text.AppUtilsKt.getParentDir(path);
    }

    public static int getScreenWidthDp(Context context) {
        return app.ui.text.AppUtilsKt.getScreenWidthDp(context);
    }

    /** Opens plan creation to edit plan. */
    public static void openCreatePlan(Activity activity, com.ou.zhika.managers.plan.Plan plan) {
        app.ui.text.AppUtilsKt.openCreatePlan(activity, plan);
    }

    /** A content Uri for the file, shared through the app's file provider. */
    public static android.net.Uri getFileUri(Context context, java.io.File file) {
        // Delegates to app.util5.AppUtils, which builds the provider Uri.
        return app.util5.AppUtils.getFileUri(context, file);
    }

    /** An ARGB colour int from its long form (0xFF000000L is opaque black). */
    public static int colorFromLong(long argb) {
        return app.ui.text.AppUtilsKt.colorFromLong(argb);
    }
}
