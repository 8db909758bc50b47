package filter;

import app.dictionary.LessonItem;
import app.util4.AppUtils;

/** The known-word filter of a lesson's texts (AppUtils.filterLessonTexts) under the name that the own-cards list calls. */
public final class KnownWordsFilter {
    private KnownWordsFilter() {
    }

    /** The lesson with only the texts that the known-word filter shows, or null when none is left. */
    public static LessonItem filterLesson(LessonItem lesson) {
        return AppUtils.filterLessonTexts(lesson);
    }
}
