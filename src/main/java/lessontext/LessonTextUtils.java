package lessontext;

import app.dictionary.LessonItem;

/** A lesson's texts (app.util4.AppUtils.getLessonTexts) under the name that the book list calls. */
public final class LessonTextUtils {
    private LessonTextUtils() {
    }

    public static String getLessonTexts(LessonItem lesson) {
        return app.util4.AppUtils.getLessonTexts(lesson);
    }
}
