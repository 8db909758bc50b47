package app.click;

import click.ClickListener;

import com.ou.zhika.root.main.books.BookListActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The answer of a book icon download for the book list (kind 1): after a successful download, if
 * the list still shows category categoryId, its books are loaded again so the new icon shows.
 */
public final class ClickAction implements ClickListener {
    public final BookListActivity activity;
    public final int categoryId;
    public final int kind;

    public ClickAction(BookListActivity activity, int categoryId, int kind) {
        this.activity = activity;
        this.categoryId = categoryId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object success, Object message) {
        if (Boolean.TRUE.equals(success) && Intrinsics.areEqual(activity.selectedCategoryIndex, Integer.valueOf(categoryId))) {
            activity.loadBooks(Integer.valueOf(categoryId));
        }
        return Unit.INSTANCE;
    }
}
