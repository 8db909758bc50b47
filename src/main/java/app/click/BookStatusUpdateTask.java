/*
 * Asks the server to mark a shared online book as deleted. It proceeds only with a network
 * connection, a non-null book id and a logged-in user id; otherwise it returns quietly. It shows a
 * progress message and sends a PUT with the book id, user id and Deleted status value. The reply
 * goes to a CharacterViewHolder built from the activity and requestCode. Every path returns Unit.
 */
package app.click;

import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.util3.AppUtils2;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.R;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.managers.onlinebook.OnlineBookApi;
import com.ou.zhika.root.online.onlinebooks.SharedBooksActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BookStatusUpdateTask implements Function0 {
    public final OnlineBook book;
    public final SharedBooksActivity activity;
    public final int bookId;
    public final int requestCode;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SharedBooksActivity activity = this.activity;
        if (AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), true)) {
            OnlineBook book = this.book;
            // The book's own id is only checked for null; the request carries the bookId passed to
            // the constructor.
            if (book.getBookId() == null) {
                return unit;
            }
            // With no logged-in user, nothing is shown or sent.
            Integer userId = android.support.v4.media.session.SessionHolder.getHwLoginManager().userId;
            if (userId == null) {
                return unit;
            }
            AppHelper.showMessage(activity, activity.getString(R.string.delete_running));
            OnlineBookApi api = AppUtils2.getOnlineBookManager();
            OnlineBook.BookStatus status = OnlineBook.BookStatus.Deleted;
            CharacterViewHolder callback = new CharacterViewHolder(activity, this.requestCode, 0);
            api.getClass();
            Intrinsics.checkNotNullParameter(status, "status");
            // The parameters are key-value pairs in the order book id, user id, status, with keys
            // taken from BookParamKey.
            ArrayList parameters = new ArrayList();
            String bookIdKey = OnlineBook.BookParamKey.BookId.getValue();
            parameters.add(new Pair(bookIdKey, Integer.valueOf(this.bookId)));
            String userIdKey = OnlineBook.BookParamKey.UserId.getValue();
            parameters.add(new Pair(userIdKey, userId));
            String statusKey = OnlineBook.BookParamKey.Status.getValue();
            Integer value = status.getValue();
            parameters.add(new Pair(statusKey, value));

            // The outcome is handled by the callback, not here; invoke returns as soon as the
            // request has been sent.
            AppUtils2.sendRequest("https://www.service.example/api/book/status", HttpVerb.Put, parameters, new HttpCallback(1, callback));
        }

        return unit;
    }

    public BookStatusUpdateTask(OnlineBook book, SharedBooksActivity activity, int bookId, int requestCode) {
        this.book = book;
        this.activity = activity;
        this.bookId = bookId;
        this.requestCode = requestCode;
    }
}
