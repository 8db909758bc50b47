package app.util3;

import app.db.favorite.LessonRepository;
import app.dictation4.DictationHistory;

/** The lesson repository and dictation history of app.util3.AppUtils under the name that the settings call. */
public final class RepositoryProvider {
    private RepositoryProvider() {
    }

    public static LessonRepository getLessonRepository() {
        return AppUtils.getAppConfig();
    }

    public static LessonRepository getAppConfig() {
        return AppUtils.getAppConfig();
    }

    public static DictationHistory getDictationHistory() {
        return AppUtils.getStudyRepository();
    }
}
