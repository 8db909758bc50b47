package app.db;

import app.db.favorite.LessonRepository;

/** The store that hands out new lesson and unit ids, under the name the save actions use. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static LessonRepository getInstance() {
        return app.util3.AppUtils.getAppConfig();
    }
}
