package app.util3;

import app.dictation2.DictationManager;

/** The shared dictation manager under the name that the dictation history calls. */
public final class SessionUtils {
    private SessionUtils() {
    }

    public static DictationManager getDictationManager() {
        return AppUtils.getLessonManager();
    }
}
