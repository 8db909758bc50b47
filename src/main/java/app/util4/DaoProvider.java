package app.util4;

import app.db.DbTable;
import app.db.favorite.UserDatabase;
import app.quota.EncourageStore;

/** The data access objects of app.util4.AppUtils under the name that the settings and word lists call. */
public final class DaoProvider {
    private DaoProvider() {
    }

    public static EncourageStore getHistoryDao() {
        return AppUtils.getHistoryDao();
    }

    public static DbTable getWordDao() {
        return AppUtils.getWordDao();
    }

    public static UserDatabase getLessonDao() {
        return AppUtils.getLessonDao();
    }
}
