/*
 * Runs book actions that lead to a plan screen or a dialog, chosen by kind: 0 opens plan creation
 * for the plan linked to the book, 1 opens the add/edit dialog for the book, and any other kind
 * shows a confirmation dialog built from the book's name and description. Kind 1 gives the dialog
 * a BookListResultHandler of kind 1, which refreshes My Textbook on any result.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.callback.Task;
import kotlin.jvm.functions.Function0;
import app.constants.AppConstants;
import app.core2.AppCompatUtils;
import app.dictionary.Book;
import app.ui.text.AppUtils;
import app.plan.PlanViewHelper;

import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.main.books.BookListActivity;

public final class PlanActionHandler implements Task {
    public final int kind;
    public final Book plan;
    public final BookListActivity activity;

    /**
     * Two-argument constructor that fixes kind 0.
     */
    public PlanActionHandler(Book book, BookListActivity bookListActivity) {
        this.kind = 0;
        this.plan = book;
        this.activity = bookListActivity;
    }

    public PlanActionHandler(BookListActivity bookListActivity, Book book, int kind) {
        this.kind = kind;
        this.plan = book;
        this.activity = bookListActivity;
    }

    @Override
    public final Object run() {
        BookListActivity activity = this.activity;
        Unit result = Unit.INSTANCE;
        Book book = this.plan;
        switch (this.kind) {
            case 0: {
                BookListActivity ctx = activity;
                int unused = BookListActivity.INITIAL_INDEX;
                Object constants = AppConstants.OFFSET_KEY;
                Integer bookId = book.bookId;
                // A null bookId counts as 0 before ID_OFFSET is subtracted, matching the delete
                // path's book-to-plan mapping.
                Plan schedule = PlanViewHelper.loadPlan((bookId != null ? bookId.intValue() : 0) - AppConstants.ID_OFFSET);
                // When no plan is found, no screen is opened.
                if (schedule != null) {
                    AppUtils.openCreatePlan(ctx, schedule);
                }
                return result;
            }
            case 1: {
                BookListActivity resultActivity = activity;
                int ignored = BookListActivity.INITIAL_INDEX;
                resultActivity.showAddOrEditDialog(book, new BookListResultHandler(resultActivity, 1));
                return result;
            }
            default: {
                BookListActivity callback = activity;
                int state = BookListActivity.INITIAL_INDEX;
                BookListResultHandler callbackHandler = new BookListResultHandler(callback, 2);
                String dialogTitle = callback.getString(2131886496);
                Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(...)");
                String bookName = book.bookName;
                String message = book.description;
                String confirm = callback.getString(2131886504);
                // The kind 2 refresh handler reaches the dialog only through ConfirmCallback,
                // together with the book and the activity.
                ConfirmCallback confirmCallback = new ConfirmCallback(callbackHandler, book, callback);
                AppCompatUtils.showConfirmDialog(dialogTitle, bookName, message, confirm, null, null, null, null, 20, true, callback, confirmCallback, 240);
                return result;
            }
        }
    }
}
