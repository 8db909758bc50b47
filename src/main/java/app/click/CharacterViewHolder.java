package app.click;

import com.ou.zhika.root.online.onlinebooks.SharedBooksActivity;

import java.util.ArrayList;

import app.helper.AppHelper;
import booklist.SharedBookAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Answer of the "mark shared book as deleted" request of BookStatusUpdateTask (kind 0), given as
 * (success, message) by HttpCallback on the main thread: the progress message goes away; on
 * success the book at the row position is taken out of the shared-books list, otherwise the
 * server's message (or a fallback) is shown.
 */
public final class CharacterViewHolder implements Function2 {
    public final SharedBooksActivity activity;
    public final int position;
    public final int kind;

    public CharacterViewHolder(SharedBooksActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object success, Object message) {
        AppHelper.hideLoading();
        if (Boolean.TRUE.equals(success)) {
            ArrayList books = activity.books;
            if (position >= 0 && position < books.size()) {
                books.remove(position);
                SharedBookAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, books.size() - position);
                }
            }
        } else {
            AppHelper.showToastText(message != null ? message.toString() : "Delete failed", false);
        }
        return Unit.INSTANCE;
    }
}
