package app.db.dao;

import app.db.book.UserDatabase;

/** The books database of app.util4.AppUtils under the name that the book import calls. */
public final class DaoProvider {
    private DaoProvider() {
    }

    public static UserDatabase bookDao() {
        return app.util4.AppUtils.getBookDao();
    }
}
