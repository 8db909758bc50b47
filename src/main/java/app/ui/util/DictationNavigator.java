package app.ui.util;

import android.content.Context;
import app.edge.OneTimeRunner;

/** The dictation screen helpers of app.ui.util.AppUtils under the name that the result screen calls. */
public final class DictationNavigator {
    private DictationNavigator() {
    }

    public static void startDictationRunning(Context fromActivity) {
        AppUtils.Companion.startDictationRunning(fromActivity);
    }

    public static OneTimeRunner getOnceRunner() {
        return AppUtils.Companion.getOneTimeRunner();
    }
}
