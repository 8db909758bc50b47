/*
 * Dispatches a tap on one of a book row's buttons. onItemAction looks the book up by position in
 * the activity's bookItems, reads its id and switches on the code. It acts on the settings store,
 * the list view's adapter and the action sheet helpers, and it drops every tap while the activity
 * reports a pending result.
 */
package actions;

import android.widget.BaseAdapter;
import android.widget.ListView;

import app.actionsheet.ActionItem;
import app.booklist.DeleteItemAction;
import app.booklist.PlanActionHandler;
import app.config2.SettingsStore;
import app.constants.AppConstants;
import app.core2.AppCompatUtils;
import app.dictionary.Book;
import app.menu.ActionModeWrapper;
import app.settings.AppUtilsKt;
import app.util4.AppUtils;

import com.ou.zhika.R;
import com.ou.zhika.root.main.books.BookListActivity;

import java.util.ArrayList;

/**
 * Handles the buttons of a book row in the book list. Code 0 makes the book the one studied,
 * code 1 opens the part sheet of a textbook, code 2 opens the edit/delete sheet of a plan or of an
 * own textbook.
 */
public final class BookItemActionListener {
    public final BookListActivity activity;

    public BookItemActionListener(BookListActivity activity) {
        this.activity = activity;
    }

    public final void onItemAction(int position, int code) {
        if (activity.hasPendingResult()) {
            return;
        }
        Book book = (Book) activity.bookItems.get(position);
        // A book without an id is handled as id 0, so code 0 then stores 0 as the current book.
        int bookId = book.bookId != null ? book.bookId : 0;
        switch (code) {
            case 0: {
                SettingsStore settings = AppUtilsKt.getSettingsStore();
                // Settings are saved only when the id changes, so tapping the current book again
                // writes nothing but still redraws the list.
                if (settings.currentBookId != bookId) {
                    settings.currentBookId = bookId;
                    settings.save();
                }
                ListView listView = (ListView) activity.binding.sizeD;
                // Only a BaseAdapter is told that its data changed; with any other adapter the
                // list is not refreshed here.
                if (listView.getAdapter() instanceof BaseAdapter) {
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                }
                return;
            }
            case 1:
                activity.showBookActionSheet(position);
                return;
            default: {
                // Mode 0 edits/deletes a plan, mode 1 an own textbook; other books have no sheet.
                int mode = bookId >= AppConstants.PLAN_ID_OFFSET ? 0 : AppUtils.isSpecialPart(book) ? 1 : -1;
                // The plan test comes first: a book whose id is at or above PLAN_ID_OFFSET gets
                // mode 0 even if isSpecialPart would also hold.
                if (mode < 0) {
                    return;
                }
                // Both items pass the mode on to their handlers; only the delete action also gets
                // the row position.
                ArrayList items = new ArrayList();
                items.add(new ActionItem(activity.getString(R.string.book_action_edit), null,
                        new PlanActionHandler(activity, book, mode), 14));
                items.add(new ActionItem(activity.getString(R.string.book_action_delete), null,
                        new DeleteItemAction(book, activity, position, mode), 14));
                ActionModeWrapper sheet = new ActionModeWrapper(4);
                sheet.wrappers = book.bookName;
                sheet.menus = book.description;
                sheet.items = items;
                AppCompatUtils.showActionSheet(sheet, activity.getSupportFragmentManager());
            }
        }
    }
}
