package books;

import app.dictionary.Book;

/** The number of words of a book (app.util4.AppUtils.countItems) under the name that the share-online screen calls. */
public final class BookCounter {
    private BookCounter() {
    }

    public static int countItems(Book book) {
        return app.util4.AppUtils.countItems(book);
    }
}
