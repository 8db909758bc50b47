/*
 * Forwards UI calls to several of the app's helper classes as static methods. applyTextStyle
 * decodes a bit mask before it delegates, and getDictionaryDao unwraps a Kotlin Lazy; every other
 * method passes its arguments through unchanged.
 */
package ui;

import android.app.Activity;
import android.view.View;
import app.dictionary.DictionaryDao;
import app.edge.OneTimeRunner;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.Side;
import java.util.ArrayList;
import kotlin.Lazy;

/** The app's UI helpers under the name that the code calls. */
public final class AppUtils {
    private AppUtils() {
    }

    /** defaults: bit 0 = side, bit 1 = frame, bit 2 = med take their default values. */
    public static void applyTextStyle(View view, Side side, BorderStyle frame, boolean med, int defaults) {
        // With defaults 5 (bits 0 and 2), side becomes Side.Left, frame is passed as given, and
        // med is forced to false. With defaults 2, the settings store's cardFrame replaces frame.
        app.ui.text.AppUtilsKt.setBorderBackground(view, (defaults & 1) != 0 ? Side.Left : side, (defaults & 2) != 0 ? app.settings.AppUtilsKt.getSettingsStore().cardFrame : frame, (defaults & 4) == 0 && med);
    }

    public static DictionaryDao getDictionaryDao() {
        // cachedHolder is a Kotlin Lazy, so getValue builds the DAO on first access and returns
        // that same instance afterwards.
        return (DictionaryDao) ((Lazy) DictionaryDao.cachedHolder).getValue();
    }

    public static OneTimeRunner getOneTimeRunner() {
        return app.ui.util.AppUtils.getOneTimeRunner();
    }

    public static ArrayList splitUniqueTokens(String text, boolean fromInput) {
        return app.ui.util.AppUtils.splitUniqueTokens(text, fromInput);
    }

    public static void startLoginActivity(Activity activity) {
        app.util5.AppUtils.startLoginActivity(activity);
    }

    public static void translateView(View view, int flags) {
        app.uiutil.UiUtils.translateView(view, flags);
    }
}
