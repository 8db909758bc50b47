package app.data;

import app.db.favorite.UserDatabase;
import app.dictionary.LessonItem;
import app.util4.AppUtils;

/** The favourites database and the lesson text filter under the names that the favorites screen calls. */
public final class DataUtils {
    private DataUtils() {
    }

    /** The favourites and lessons database, which holds the UFavorite table. */
    public static UserDatabase getUserDatabase() {
        return AppUtils.getLessonDao();
    }

    /** The lesson with only the texts that the known-word filter shows, or null when none is left. */
    public static LessonItem filterLessonTexts(LessonItem lesson) {
        return AppUtils.filterLessonTexts(lesson);
    }
}
