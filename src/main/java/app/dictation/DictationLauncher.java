package app.dictation;

import android.content.Context;

/** Starts a dictation of the lesson manager's words, under the name that the mistake list calls. */
public final class DictationLauncher {
    private DictationLauncher() {
    }

    public static void launch(Context fromActivity) {
        app.ui.util.AppUtils.startDictationRunning(fromActivity);
    }
}
