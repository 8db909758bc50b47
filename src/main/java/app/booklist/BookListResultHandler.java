/*
 * Receives results from the book dialogs opened by BookListAction and PlanActionHandler and
 * refreshes the My Textbook list by clicking its button. Kind 0 handles the create dialog,
 * refreshing and logging only when the Boolean flag is true; kind 1 and any other kind refresh
 * whatever the flag says.
 */
package app.booklist;

import kotlin.Unit;

import app.callback.ActivityCallback;
import kotlin.jvm.functions.Function1;
import app.helper.AnalyticsEvents;

import com.ou.zhika.root.main.books.BookListActivity;

public final class BookListResultHandler implements ActivityCallback {
    public final int kind;
    public final BookListActivity activity;

    public BookListResultHandler(BookListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object onResult(Object flag) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The flag is cast to Boolean and unboxed; a null or non-Boolean value throws.
                boolean createdFlag = (Boolean) flag;
                BookListActivity createdHost = this.activity;
                int createdIndex = BookListActivity.INITIAL_INDEX;
                if (createdFlag) {
                    createdHost.getMyTextbookButton().performClick();
                    AnalyticsEvents.logEvent("eBookCreated");
                }
                return result;
            case 1:
                // Kind 1 still casts the flag to Boolean, so it must be a Boolean even though its
                // value is not used.
                boolean editedFlag = (Boolean) flag;
                BookListActivity editedHost = this.activity;
                int editedIndex = BookListActivity.INITIAL_INDEX;
                editedHost.getMyTextbookButton().performClick();
                return result;
            default:
                BookListActivity refreshHost = this.activity;
                int refreshIndex = BookListActivity.INITIAL_INDEX;
                // performClick runs the button's own click listener, which reloads the list.
                refreshHost.getMyTextbookButton().performClick();
                return result;
        }
    }
}
