/*
 * Runs one of several book-list actions against one BookListActivity, with the action fixed by an
 * integer kind given at construction. run() switches on kind: 0 returns eight buttons from the
 * activity's panel binding, 1 opens the online books screen, 2 asks the activity to select its
 * initial category, 3 checks the e-book limit before opening the create-book dialog, and any other
 * value opens CSV import. Every branch except kind 0 returns Unit, as the Task contract expects.
 * BookListClickListener wraps kinds 3, 4 and 1 as action-sheet items.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.widget.Button;

import app.binding.ProductPanelBinding;
import app.callback.Task;
import kotlin.jvm.functions.Function0;
import app.helper.AnalyticsEvents;
import app.quota.LimitGuard;
import app.util2.AppHelper;

import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.main.books.importcsv.ImportCsvActivity;
import com.ou.zhika.root.online.onlinebooks.OnlineBooksActivity;

public final class BookListAction implements Task {
    /**
     * Selects the branch in run(); every value other than 0 to 3, such as 4, takes the CSV-import
     * default.
     */
    public final int kind;
    public final BookListActivity activity;

    public BookListAction(BookListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object run() {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BookListActivity ref = this.activity;
                ProductPanelBinding binding = ref.binding;
                // binding is a late-initialised property, so reading it before the activity sets
                // it throws instead of yielding null.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button radiusD = (Button) binding.radiusD;
                Button sizeA = (Button) binding.sizeA;
                return new Button[]{
                    (Button) binding.stateB, (Button) binding.stateC, (Button) binding.stateD,
                    (Button) binding.radiusA, (Button) binding.radiusB, (Button) binding.radiusC,
                    radiusD, sizeA
                };
            case 1:
                BookListActivity bl2 = this.activity;
                int a3 = BookListActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bl2, "fromActivity");
                Intent intent6 = new Intent(bl2, OnlineBooksActivity.class);
                bl2.startActivity(intent6);
                return result;
            case 2:
                BookListActivity cs = this.activity;
                int w3 = BookListActivity.INITIAL_INDEX;
                cs.selectInitialCategory();
                return result;
            case 3:
                BookListActivity qt = this.activity;
                int yy2 = BookListActivity.INITIAL_INDEX;
                Object xx2 = LimitGuard.lock;
                AppHelper.getLimitGuard();
                // canAddEBook chooses the path: false sends the user to the My Textbook list and
                // logs a non-member event instead of opening the dialog.
                boolean b0k = LimitGuard.canAddEBook();
                if (!b0k) {
                    qt.getMyTextbookButton().performClick();
                    AnalyticsEvents.logEvent("eBookCreate_NonMember");
                    return result;
                } else {
                    // Handler kind 0 reacts to the dialog result: on true it reopens My Textbook
                    // and logs the creation.
                    BookListResultHandler handler = new BookListResultHandler(qt, 0);
                    qt.showBookDialog(null, handler);
                    return result;
                }
            default:
                BookListActivity fs = this.activity;
                int p2 = BookListActivity.INITIAL_INDEX;
                // Kotlin null check on the activity before it serves as the Intent's context.
                Intrinsics.checkNotNullParameter(fs, "fromActivity");
                Intent intent2 = new Intent(fs, ImportCsvActivity.class);
                fs.startActivity(intent2);
                return result;
        }
    }
}
