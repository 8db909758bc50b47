/*
 * Static pass-throughs that forward each call to one library or app helper, with no state of their
 * own. Covered are child-view lookup through ViewBindings, a border background whose arguments can
 * fall back to defaults by bit mask, a network check, repository and config getters, the login
 * screen start, the filter label and a pinyin lookup.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.core2.AppCompatUtils;
import app.db.favorite.LessonRepository;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.Side;

/** Library and app helpers (ViewBindings.findChildViewById, ...) under the name that the code calls. */
public final class AppUtils {
    private AppUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Delegates to AndroidX ViewBindings; the view type is inferred from the caller's
        // assignment.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** defaults: bit 0 = side, bit 1 = frame, bit 2 = med take their default values. */
    public static void applyBorderStyle(View view, Side side, BorderStyle frame, boolean med, int defaults) {
        // Bit 0 replaces side with Side.Left, bit 1 replaces frame with the settings store's
        // cardFrame, and bit 2 forces med to false. For example, defaults = 3 gives Left,
        // cardFrame and the caller's med, while defaults = 4 keeps side and frame but passes
        // false.
        app.ui.text.AppUtilsKt.setBorderBackground(view, (defaults & 1) != 0 ? Side.Left : side, (defaults & 2) != 0 ? app.settings.AppUtilsKt.getSettingsStore().cardFrame : frame, (defaults & 4) == 0 && med);
    }

    public static boolean checkNetwork(Context context, Boolean showToast) {
        // showToast is a boxed Boolean, so callers can pass null through to AppCompatUtils.
        return AppCompatUtils.checkNetwork(context, showToast);
    }

    public static LessonRepository getLessonRepository() {
        return app.util3.AppUtils.getAppConfig();
    }

    public static app.lesson.LessonRepository getStudyState() {
        return app.util5.AppUtils.getDefaultInstance();
    }

    public static void startLoginActivity(Activity activity) {
        app.util5.AppUtils.startLoginActivity(activity);
    }

    public static void updateFilterLabel(TextView filterLabel, boolean practiceMode) {
        app.util3.AppUtils.updateFilterLabel(filterLabel, practiceMode);
    }

    public static app.pinyin.DictionaryDatabase getDefaultConfig() {
        return app.ui.text.AppUtils.getDefaultConfig();
    }

    public static app.dictionary.DictionaryDao getCacheInstance() {
        return app.ui.text.AppUtils.getCacheInstance();
    }

    public static app.pinyin2.Pinyin findPinyin(String str) {
        return app.ui.text.AppUtils.findPinyin(str);
    }

    public static java.util.List singletonListOf(Object item) {
        // Returns a raw List, so callers cast its elements themselves.
        return app.ui.text.AppUtils.singletonListOf(item);
    }
}
