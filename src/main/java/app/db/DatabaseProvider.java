package app.db;

import app.db.book.UserDatabase;
import app.db.vocab.UserDataStore;
import app.util4.AppUtils;

/** The app's shared databases under the name that the book, favourite and known-word code calls. */
public final class DatabaseProvider {
    private DatabaseProvider() {
    }

    /** The books database. */
    public static UserDatabase getUserDatabase() {
        return AppUtils.getBookDao();
    }

    /** The favourites and lessons database. */
    public static app.db.favorite.UserDatabase getLessonDao() {
        return AppUtils.getLessonDao();
    }

    /** The user data store, which holds the known words. */
    public static UserDataStore getUserDataStore() {
        return app.util2.AppHelper.Companion.getUserDataStore();
    }
}
