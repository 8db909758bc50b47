package app.booklist;

import app.callback.ActivityCallback;
import app.db.stats.EBook;
import app.dictionary.Book;
import app.util4.AppUtils;

import com.ou.zhika.root.main.books.BookListActivity;

import kotlin.Unit;

import text.TextUtils2;

/**
 * Takes the value typed in a book's edit dialog (prefilled with its description) as the book's new
 * description, saves the book and then tells handler, which reopens the own-textbook list. Blank
 * input changes nothing.
 */
public final class ConfirmCallback implements ActivityCallback {
    public final BookListResultHandler handler;
    public final Book book;
    public final BookListActivity activity;

    public ConfirmCallback(BookListResultHandler handler, Book book, BookListActivity activity) {
        this.handler = handler;
        this.book = book;
        this.activity = activity;
    }

    @Override
    public final Object onResult(Object input) {
        String value = input != null ? TextUtils2.trim(input.toString()) : null;
        if (value == null || value.length() == 0) {
            return Unit.INSTANCE;
        }
        EBook eBook = new EBook();
        eBook.bookId = book.bookId;
        eBook.bookName = book.bookName;
        eBook.description = value;
        AppUtils.saveBook(eBook);
        handler.onResult(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
