/*
 * Handles clicks on the book list screen, with the branch fixed by the kind given at construction.
 * Kinds 0 and 1 treat the clicked view as a category button: they select only that button, store
 * its Integer tag as selectedCategoryIndex and reload the books. Kind 0 then, for real categories,
 * queries that category's books and queues icon downloads whose check interval has passed. Any
 * other kind builds an action sheet of BookListAction items and shows it. Remote config values are
 * read from the repository map, with ConfigKey defaults when a key is absent.
 */
package app.booklist;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import app.actionsheet.ActionItem;
import app.click.ClickAction;
import app.collections.EmptyItems;
import app.collections.ListUtils;
import app.core2.AppCompatUtils;
import app.dictionary.Book;
import app.dictionary.BookDao;
import app.dictionary.BookRowMapper;
import app.download.DownloadCallback;
import app.download.DownloadTask;
import app.menu.ActionModeWrapper;
import app.online.OnlineBookLoader;
import app.plan.PlanViewHelper;
import app.prefs.AppSettings;
import app.prefs.ConfigKey;
import app.refresh.RefreshTimer;
import app.settings.AppUtilsKt;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.main.books.BookListActivity;

import java.util.ArrayList;

public final class BookListClickListener implements View.OnClickListener {
    public final int kind;
    public final BookListActivity activity;

    public BookListClickListener(BookListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BookListActivity listActivity = this.activity;
        switch (this.kind) {
            case 0:
                int origin = BookListActivity.INITIAL_INDEX;
                Button[] buttons = listActivity.getCategoryButtons();
                int loop = 0;
                int len = buttons.length;
                // Selection is exclusive: each button ends up selected only if it is the view that
                // was clicked, using areEqual, a null-safe equals.
                while (loop < len) {
                    View current = buttons[loop];
                    current.setSelected(Intrinsics.areEqual(current, view));
                    loop++;
                }
                Object tag = view.getTag();
                Integer tagVal = null;
                // A missing or non-Integer tag leaves the previous selectedCategoryIndex in place,
                // so loadBooks reloads the old category.
                if (tag instanceof Integer) {
                    tagVal = (Integer) tag;
                }
                if (tagVal != null) {
                    int val = tagVal.intValue();
                    listActivity.selectedCategoryIndex = val;
                }
                // selectedCategoryIndex is a nullable Integer and may still be null here if no
                // tagged button was ever clicked.
                listActivity.loadBooks(listActivity.selectedCategoryIndex);
                Integer selIdx = listActivity.selectedCategoryIndex;
                if (selIdx != null) {
                    int categoryId = selIdx.intValue();
                    // Only ids other than the 'all' and 'my textbook' categories reach the icon
                    // refresh.
                    if (categoryId != listActivity.allCategoryId && categoryId != listActivity.myTextbookCategoryId) {
                        Object daoHolder = BookDao.cachedHolder;
                        BookDao bookDao = AppCompatUtils.getBookDao();
                        String catStr = String.valueOf(categoryId);
                        String sql = "SELECT * FROM  Book  WHERE  categoryId = ?  ORDER BY bookId";
                        // Book rows with this categoryId, ordered by bookId, come back through
                        // BookRowMapper; a null result skips the refresh.
                        ArrayList query = PlanViewHelper.queryList(bookDao, sql, new String[]{catStr}, new BookRowMapper(bookDao, 2));
                        if (query != null) {
                            for (Book bookItem : (ArrayList<Book>) query) {
                                // The loader is a lazily created singleton, resolved here on first
                                // use.
                                OnlineBookLoader loader = (OnlineBookLoader) ((Lazy) OnlineBookLoader.instance).getValue();
                                String iconName = bookItem.bookIcon;
                                ClickAction clickAction = new ClickAction(listActivity, categoryId, 1);
                                // Books without an icon name are skipped, and network availability
                                // is checked again for each book.
                                if (iconName == null) {
                                    continue;
                                }
                                Context ctx = TEApplication.appContext;
                                if (!AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), Boolean.FALSE)) {
                                    continue;
                                }
                                Object settingsObj = AppSettings.INSTANCE;
                                Integer iconCheck = (Integer) AppUtilsKt.getRepository().values.get("CBookIcon_AutoUpdateCheck_is_ON");
                                // The refresh runs only when the remote switch equals 1; a missing
                                // value uses the ConfigKey default.
                                if ((iconCheck != null ? iconCheck.intValue()
                                        : ConfigKey.CBookIcon_AutoUpdateCheck_is_ON.getDefaultValue()) == 1) {
                                    // Each icon has its own throttle key, e.g. icon 'abc' uses
                                    // 'TimeTo_Check__abc', so one book's check does not delay
                                    // another's.
                                    String checkKey = "TimeTo_Check__".concat(iconName);
                                    Integer checkInterval = (Integer) AppUtilsKt.getRepository().values
                                            .get("CBook_AutoUpdateCheck_Interval_Minutes");
                                    // The interval is in minutes, taken from config or its
                                    // default.
                                    if (RefreshTimer.isIntervalElapsed(checkKey,
                                            checkInterval != null ? checkInterval.intValue()
                                            : ConfigKey.CBook_AutoUpdateCheck_Interval_Minutes.getDefaultValue())) {
                                        DownloadCallback callback = new DownloadCallback(iconName, 9, clickAction);
                                        DownloadTask task = new DownloadTask(loader, iconName, callback, 15);
                                        // Downloads are queued under the icon name, with a
                                        // ClickAction of kind 1 for this category passed down as
                                        // the callback.
                                        loader.client.enqueue(iconName, task);
                                        // The check time is recorded right after queueing; this
                                        // code does not wait for the download to finish.
                                        RefreshTimer.recordSuccess(checkKey);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                // Same exclusive selection and reload as kind 0, without the icon refresh.
                int pos = BookListActivity.INITIAL_INDEX;
                Button[] grp = listActivity.getCategoryButtons();
                int param0 = 0;
                int n = grp.length;
                while (param0 < n) {
                    View btn2 = grp[param0];
                    btn2.setSelected(Intrinsics.areEqual(btn2, view));
                    param0++;
                }
                Object passedRef = view.getTag();
                Integer catId3 = null;
                if (passedRef instanceof Integer) {
                    catId3 = (Integer) passedRef;
                }
                if (catId3 != null) {
                    int number = catId3.intValue();
                    listActivity.selectedCategoryIndex = number;
                }
                listActivity.loadBooks(listActivity.selectedCategoryIndex);
                return;
            default:
                int magicNum = BookListActivity.INITIAL_INDEX;
                // Starts from an empty mutable list so that items can be added conditionally.
                ArrayList list = ListUtils.toArrayList(EmptyItems.INSTANCE);
                String zh4 = listActivity.getString(2131886516);
                Intrinsics.checkNotNullExpressionValue(zh4, "getString(...)");
                // Kind 3 is the create item, which checks the e-book limit first; kind 4 below
                // opens CSV import.
                BookListAction sa1 = new BookListAction(listActivity, 3);
                ActionItem label = new ActionItem(zh4, null, sa1, 14);
                list.add(label);
                String zh5 = listActivity.getString(2131886517);
                Intrinsics.checkNotNullExpressionValue(zh5, "getString(...)");
                BookListAction sa2 = new BookListAction(listActivity, 4);
                ActionItem label2 = new ActionItem(zh5, null, sa2, 14);
                list.add(label2);
                Object lock = AppSettings.INSTANCE;
                Integer intResult = (Integer) AppUtilsKt.getRepository().values.get("BookOnline_Download_is_ON");
                // The online-books item (kind 1) is offered only when the remote download switch
                // equals 1.
                if ((intResult != null ? intResult.intValue()
                        : ConfigKey.BookOnline_Download_is_ON.getDefaultValue()) == 1) {
                    String zh6 = listActivity.getString(2131886518);
                    Intrinsics.checkNotNullExpressionValue(zh6, "getString(...)");
                    BookListAction sa3 = new BookListAction(listActivity, 1);
                    ActionItem label3 = new ActionItem(zh6, null, sa3, 14);
                    list.add(label3);
                }
                ActionModeWrapper wrapper = new ActionModeWrapper(4);
                int anchor = BookListActivity.INITIAL_INDEX;
                wrapper.wrappers = null;
                wrapper.menus = null;
                wrapper.setItems(list);
                FragmentManager fmRef = listActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fmRef, "getSupportFragmentManager(...)");
                ActionModeWrapper finalWrap = wrapper;
                // Shows the sheet through the activity's support fragment manager.
                AppCompatUtils.showActionSheet(finalWrap, fmRef);
                return;
        }
    }
}
