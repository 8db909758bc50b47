package lesson;

import app.dictation2.DictationManager;
import app.util3.AppUtils;

/** The shared dictation manager under the name that the dictation views call. */
public final class LessonManagers {
    private LessonManagers() {
    }

    public static DictationManager getLessonManager() {
        return AppUtils.getLessonManager();
    }
}
