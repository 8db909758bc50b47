/*
 * Runs the delete steps for books and user units, chosen by kind. Kinds 0 and 1 only show a
 * confirmation dialog whose confirm action is a new DeleteItemAction of kind 3 or 2, so deletion
 * runs only after the user agrees. Kind 2 deletes a book's rows from the user database, kind 3
 * deletes the plan linked to a book, and the default deletes a unit's lessons and order row. After
 * deleting, each path removes the entry at position from the screen's list and refreshes it, so
 * position must still index that entry.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.binding.ProductPanelBinding;
import app.callback.Task;
import kotlin.jvm.functions.Function0;
import app.constants.AppConstants;
import app.core2.AppCompatUtils;
import app.db.DatabaseProvider;
import app.db.book.UserDatabase;
import app.db.stats.EBookRepository;
import app.dictionary.Book;
import app.plan.PlanViewHelper;
import app.db.favorite.LessonRepository;
import app.lesson.UnitItem;
import app.util3.AppUtils2;
import app.util3.RepositoryProvider;
import app.util5.AppUtils;

import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.usercard.UserUnitsActivity;

public final class DeleteItemAction implements Task {
    public final int kind;
    /**
     * activity and target are untyped because the default kind swaps their roles: there activity
     * holds the UnitItem and target the UserUnitsActivity.
     */
    public final Object activity;
    public final Object target;
    public final int position;

    /**
     * Book-specific constructor: it stores the book as target and the activity as activity,
     * matching the casts in kinds 0 to 3.
     */
    public DeleteItemAction(Book book, BookListActivity activity, int position, int kind) {
        this.kind = kind;
        this.target = book;
        this.activity = activity;
        this.position = position;
    }

    /**
     * Generic constructor: stores a as activity and b as target in argument order.
     */
    public DeleteItemAction(Object a, Object b, int idx, int kind) {
        this.kind = kind;
        this.activity = a;
        this.target = b;
        this.position = idx;
    }

    @Override
    public final Object run() {
        Unit result = Unit.INSTANCE;
        int idx = this.position;
        Object book = this.target;
        Object activity = this.activity;
        boolean mode = true;

        switch (this.kind) {
            case 0: {
                BookListActivity activity2 = (BookListActivity) activity;
                int unused = BookListActivity.INITIAL_INDEX;
                Book book2 = (Book) book;
                // Kinds 0 and 1 differ only in their strings and follow-up kind: 0 confirms with
                // kind 3 (plan delete), 1 with kind 2 (book delete).
                String title = activity2.getString(2131886500);
                String bookName = book2.bookName;
                String message = activity2.getString(2131886499);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DeleteItemAction action = new DeleteItemAction(book2, activity2, idx, 3);
                // The same book, activity and position go to the follow-up, so the index is used
                // when the user confirms.
                AppCompatUtils.showDefaultDialog(title, bookName, message, activity2, action, 8);
                return result;
            }
            case 1: {
                BookListActivity activity2 = (BookListActivity) activity;
                int unused = BookListActivity.INITIAL_INDEX;
                Book book2 = (Book) book;
                String title = activity2.getString(2131886503);
                String bookName = book2.bookName;
                String message = activity2.getString(2131886502);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DeleteItemAction action = new DeleteItemAction(book2, activity2, idx, 2);
                AppCompatUtils.showDefaultDialog(title, bookName, message, activity2, action, 8);
                return result;
            }
            case 2: {
                BookListActivity activity2 = (BookListActivity) activity;
                int unused = BookListActivity.INITIAL_INDEX;
                Book book2 = (Book) book;
                Integer bookId = book2.bookId;
                // A book without an id skips the database step but is still removed from the list.
                if (bookId != null) {
                    Object instance = UserDatabase.instance;
                    UserDatabase userDatabase = DatabaseProvider.getUserDatabase();
                    // All three tables are cleared by the same bookId, one bind array per
                    // statement; bookId 7 runs the three deletes, each bound to 7.
                    String[] sql = new String[] {
                        "DELETE FROM EBook  WHERE bookId = ? ",
                        "DELETE FROM EPart  WHERE bookId = ? ",
                        "DELETE FROM ELesson  WHERE bookId = ? "
                    };
                    Object[][] bindArgs = new Object[][] {
                        new Object[] { bookId },
                        new Object[] { bookId },
                        new Object[] { bookId }
                    };
                    PlanViewHelper.executeBatch(userDatabase, sql, bindArgs);
                    Object cacheBook = EBookRepository.placeholder;
                    // The word store's cached books, parts and lessons are cleared after the
                    // delete, matching the three tables just emptied.
                    AppUtils2.getWordStore().books = null;
                    AppUtils2.getWordStore().parts = null;
                    AppUtils2.getWordStore().lessons = null;
                }
                // remove(idx) throws if idx is out of range; the adapter is notified only after
                // the list changes.
                activity2.bookItems.remove(idx);
                ProductPanelBinding productPanel = activity2.binding;
                if (productPanel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only a BaseAdapter can be told to redraw; any other adapter type is left
                // untouched.
                ListView listView = (ListView) productPanel.sizeD;
                ListAdapter adapter = listView.getAdapter();
                BaseAdapter baseAdapter = null;
                if (adapter instanceof BaseAdapter) {
                    baseAdapter = (BaseAdapter) adapter;
                }
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
                return result;
            }
            case 3: {
                BookListActivity activity2 = (BookListActivity) activity;
                int unused = BookListActivity.INITIAL_INDEX;
                Book book2 = (Book) book;
                Integer bookId = book2.bookId;
                // A missing bookId becomes 0 before the offset is subtracted.
                int bookIdValue = 0;
                if (bookId != null) {
                    bookIdValue = bookId.intValue();
                }
                // Plan ids are book ids shifted down by ID_OFFSET; for example, bookId 1005 with
                // an offset of 1000 would load plan 5.
                Plan schedule = PlanViewHelper.loadPlan(bookIdValue - AppConstants.ID_OFFSET);
                // If no plan is found, nothing is deleted and the list entry stays.
                if (schedule != null) {
                    AppUtils.deletePlan(schedule);
                    Plan currentPlan = PlanViewHelper.getSettings().currentPlan;
                    Integer currentPlanId = null;
                    if (currentPlan != null) {
                        currentPlanId = currentPlan.planId;
                    }
                    Integer planId = schedule.planId;
                    // If the deleted plan is the current one, the current plan is cleared;
                    // areEqual also counts two null ids as equal, which leaves the current plan
                    // null.
                    if (Intrinsics.areEqual(planId, currentPlanId)) {
                        PlanViewHelper.getSettings().setCurrentPlan(null);
                    }
                    activity2.bookItems.remove(idx);
                    ProductPanelBinding productPanel = activity2.binding;
                    if (productPanel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ListView listView = (ListView) productPanel.sizeD;
                    ListAdapter adapter = listView.getAdapter();
                    BaseAdapter baseAdapter = null;
                    if (adapter instanceof BaseAdapter) {
                        baseAdapter = (BaseAdapter) adapter;
                    }
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                    }
                }
                return result;
            }
            default: {
                int unused = UserUnitsActivity.INITIAL_INDEX;
                UnitItem item = (UnitItem) activity;
                // Kotlin receiver null check on the unit item.
                Intrinsics.checkNotNullParameter(item, "<this>");
                Number unitId = item.unitId;
                // Without a unitId no rows are deleted, but the unit is still removed from the
                // screen.
                if (unitId != null) {
                    int uid = unitId.intValue();
                    Object cache = LessonRepository.instance;
                    LessonRepository repo = RepositoryProvider.getLessonRepository();
                    Object[] bindArgs = new Object[] { Integer.valueOf(uid) };
                    // The unit's lessons and its order entry are deleted in two separate updates
                    // bound to the same id.
                    PlanViewHelper.executeUpdate(repo, "DELETE FROM ULesson  WHERE unitId = ? ", bindArgs);
                    bindArgs = new Object[] { Integer.valueOf(uid) };
                    PlanViewHelper.executeUpdate(repo, "DELETE FROM UUnitOrder  WHERE unitId = ? ", bindArgs);
                }
                UserUnitsActivity activity2 = (UserUnitsActivity) book;
                activity2.units.remove(idx);
                MenuItem menuItem = activity2.menuItem;
                if (menuItem != null) {
                    boolean showIcon;
                    // The menu item stays visible only while units remain; deleting the last one
                    // hides it.
                    if (activity2.units.size() > 0) {
                        showIcon = mode;
                    } else {
                        showIcon = false;
                    }
                    menuItem.setVisible(showIcon);
                }
                // Swipe mode is turned off after every unit delete.
                activity2.setSwipeMode(false);
                return result;
            }
        }
    }
}
