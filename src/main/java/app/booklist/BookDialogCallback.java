package app.booklist;

import app.db.stats.EBook;
import app.dictionary.Book;
import app.quota.LimitGuard;
import app.util4.AppUtils;

import com.ou.zhika.root.main.books.BookListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text.TextUtils2;

/**
 * Takes the name typed in the own-textbook dialog: without a book it creates a new own textbook
 * (within the free-use limit), otherwise it renames the book. The result callback then gets true.
 */
public final class BookDialogCallback implements Function1<Object, Unit> {
    public final Function1 callback;
    public final BookListActivity activity;
    public final Book book;

    public BookDialogCallback(Function1 callback, BookListActivity activity, Book book) {
        this.callback = callback;
        this.activity = activity;
        this.book = book;
    }

    @Override
    public Unit invoke(Object input) {
        String name = input != null ? TextUtils2.trim(input.toString()) : null;
        if (name == null || name.length() == 0) {
            return Unit.INSTANCE;
        }
        EBook eBook = new EBook();
        if (book == null) {
            if (!LimitGuard.canAddEBook()) {
                return Unit.INSTANCE;
            }
        } else {
            eBook.bookId = book.bookId;
            eBook.description = book.description;
        }
        eBook.bookName = name;
        AppUtils.saveBook(eBook);
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
