package app.lessons;

import app.db.favorite.LessonEntity;
import app.plan.PlanViewHelper;
import java.util.ArrayList;
import java.util.Collections;

/** The user lessons table and lesson text helpers under the name that the user-card actions call. */
public final class LessonStore {
    private LessonStore() {
    }

    public static void saveLessonToDb(LessonEntity lesson) {
        app.util3.AppUtils.getAppConfig().saveLessons(new ArrayList(Collections.singletonList(lesson)));
    }

    public static void deleteLessonFromDb(LessonEntity lesson) {
        PlanViewHelper.executeUpdate(app.util3.AppUtils.getAppConfig(), "DELETE FROM ULesson WHERE lessonId = ?", new Object[]{lesson.getLessonId()});
    }

    /** The distinct characters (or space-separated words) of the text, in first-seen order. */
    public static ArrayList distinctChars(String text) {
        return app.util5.AppUtils.distinct(new ArrayList(app.util5.AppUtils.splitChars(text)));
    }
}
