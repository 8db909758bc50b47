package app.books;

import app.core2.AppCompatUtils;
import app.dictionary.BookDao;

/** The shared book store under the name that the save-to-books screen calls. */
public final class BookDaoProvider {
    private BookDaoProvider() {
    }

    public static BookDao getBookDao() {
        return AppCompatUtils.getBookDao();
    }
}
