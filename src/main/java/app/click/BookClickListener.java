/*
 * Handles three kinds of row clicks, chosen by type. Type 0 shows an action sheet for adding a
 * card from an online book, type 1 opens that book's details, and any other value shows a confirm
 * dialog with options for a user lesson. target and extra hold the adapter and row object for that
 * type and are cast on every click. position indexes the host activity's books list, or is passed
 * to the lesson callback. Each branch returns quietly when the adapter's keyword or lessonCallback
 * is null.
 */
package app.click;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionSheetDialogFragment;
import app.core2.AppCompatUtils;
import app.db.favorite.LessonEntity;
import app.handler.ActionSheetConfig;
import app.helper.AppHelper;
import app.ui2.ActionDispatcher;
import app.work.DayOfHolder;
import app.quota.LimitGuard;
import app.task.ActionTask;
import app.ui.text.AppUtils;
import app.usercard.actions.LessonListAdapter;
import app.usercard.actions.LessonOptionsCallback;

import com.ou.zhika.R;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.root.online.onlinebooks.OnlineBooksActivity;
import com.ou.zhika.root.usercard.UserLessonListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;
    public final int position;

    /**
     * This constructor always sets type 0, the add-card branch.
     */
    public BookClickListener(OnlineBookAdapter adapter, OnlineBookViewHolder holder, int position) {
        this.type = 0;
        this.target = adapter;
        this.extra = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        int i1 = this.position;
        switch (this.type) {
            case 0: {
                // 添加卡片
                DayOfHolder listener = (DayOfHolder) ((OnlineBookAdapter) this.target).keyword;
                // A null keyword leaves no activity to act for, so the click is ignored.
                if (listener == null) {
                    return;
                }
                OnlineBookViewHolder holder = (OnlineBookViewHolder) this.extra;
                Intrinsics.checkNotNullExpressionValue(holder.btnGet, "<get-btnGet>(...)");
                LimitGuard.lock.getClass();
                // When canAddEBook returns false, no sheet is shown.
                if (!LimitGuard.canAddEBook()) {
                    return;
                }
                OnlineBooksActivity activity = (OnlineBooksActivity) listener.target;
                // position must still be a valid index into activity.books when the click happens,
                // or get throws.
                OnlineBook book = (OnlineBook) activity.books.get(i1);
                String card = activity.getString(R.string.add_card);
                Intrinsics.checkNotNullExpressionValue(card, "getString(...)");
                // The sheet offers a single item, labelled with the add-card text, whose action is
                // an ActionTask built for this book and activity.
                ActionTask action = new ActionTask(book, 1, activity);

                ActionItem item = new ActionItem(card, null, action, 14);

                List items = AppUtils.singletonListOf(item);
                ActionSheetDialogFragment.Companion.getClass();
                ActionSheetConfig config = new ActionSheetConfig(24);
                String bookName = book.getBookName();
                // A book with a null name gets an empty sheet title.
                if (bookName == null) {
                    bookName = "";
                }

                String hint = activity.getString(R.string.add_card_hint);
                FragmentManager manager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                config.title = bookName;
                config.message = hint;
                config.items = items;

                // The class name serves as the fragment tag when the sheet is shown.
                new ActionSheetDialogFragment(config).show(manager, ActionSheetDialogFragment.class.getName());
                return;
            }
            case 1: {
                // 打开书籍
                DayOfHolder listener = (DayOfHolder) ((OnlineBookAdapter) this.target).keyword;
                if (listener != null) {
                    OnlineBooksActivity activity = (OnlineBooksActivity) listener.target;
                    // While the activity has a pending result the click is ignored, and a null
                    // book at this position opens nothing.
                    if (!activity.hasPendingResult()) {
                        OnlineBook book = (OnlineBook) activity.books.get(i1);
                        if (book != null) {
                            AppHelper.openBookDetail(activity, book);
                        }
                    }
                }
                return;
            }
            default: {
                // 课程选项
                ActionDispatcher listener = ((LessonListAdapter) this.target).lessonCallback;
                if (listener != null) {
                    LessonEntity lesson = (LessonEntity) this.extra;
                    UserLessonListActivity activity = (UserLessonListActivity) listener.target;
                    LessonListAdapter adapter = activity.wordAdapter;
                    // Options are shown only when the activity has no adapter or the adapter is
                    // not in selection mode, so clicks during multi-select do nothing here.
                    if (adapter == null || !adapter.selectionMode) {
                        String lessonName = lesson.getLessonName();
                        // The title and confirm texts come from string resources; the callback
                        // receives the lesson, the activity and the row position.
                        String title = activity.getString(2131887184);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String confirm = activity.getString(2131887185);
                        Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                        AppCompatUtils.showConfirmDialog(lessonName, title, confirm, activity,
                                new LessonOptionsCallback(lesson, activity, i1));
                    }
                }
                return;
            }
        }
    }

    public BookClickListener(Object target, int position, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }
}
