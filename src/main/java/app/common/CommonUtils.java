package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import app.core2.AppCompatUtils;
import app.database.DatabaseHolder;
import app.db.favorite.LessonEntity;
import app.lesson.LessonRepository;
import app.plan.PlanViewHelper;
import app.quota.LimitGuard;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's shared helpers under the name the callers use; each one hands over to the helper that holds it. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The lesson repository, which also keeps the selected book. */
    public static LessonRepository getBookManager() {
        return app.util5.AppUtils.getDefaultInstance();
    }

    public static LessonRepository getLessonRepository() {
        return app.util5.AppUtils.getDefaultInstance();
    }

    public static Context getAppContext() {
        return AppCompatUtils.getAppContext();
    }

    public static void showLessonNoteDialog(String note, Activity fromActivity, LessonEntity lessonEntity) {
        AppCompatUtils.showLessonNoteDialog(note, fromActivity, lessonEntity);
    }

    /** A two-button confirm dialog; the defaulted cancel text (mask bit 8) stays null. */
    public static void showConfirmDialog(String title, String message, String confirmText, Activity activity, kotlin.jvm.functions.Function0 consumer, int mask) {
        AppCompatUtils.showConfirmDialog(title, message, confirmText, null, activity, (app.callbacks.Task) consumer::invoke);
    }

    public static void saveBitmap(Bitmap bitmap, String filePath) {
        AppCompatUtils.saveBitmapToFile(bitmap, filePath);
    }

    public static boolean execSql(DatabaseHolder holder, String sql, Object[] params) {
        return PlanViewHelper.executeUpdate(holder, sql, params);
    }

    /** Hides the view (GONE) when gone is true, shows it otherwise. */
    public static void setVisibilityHelper(View view, boolean gone) {
        PlanViewHelper.setGone(view, gone);
    }

    public static boolean isUnlimited() {
        return LimitGuard.isPremium();
    }

    /** The string resId formatted with the first count of formatArgs. */
    public static String formatString(Object[] formatArgs, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(formatArgs, count));
    }

    public static List splitChars(String text) {
        return app.util5.AppUtils.splitChars(text);
    }

    public static ArrayList distinct(ArrayList list) {
        return app.util5.AppUtils.distinct(list);
    }
}
