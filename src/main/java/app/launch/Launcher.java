package app.launch;

import android.content.Context;

/** The dictation screen starter of app.ui.util.AppUtils under the name that the dictation results call. */
public final class Launcher {
    private Launcher() {
    }

    public static void startDictation(Context fromActivity) {
        app.ui.util.AppUtils.startDictationRunning(fromActivity);
    }
}
