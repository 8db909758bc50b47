/*
 * Applies the result of an online book list request, passed as success, message and books, to an
 * OnlineBooksActivity's list, page count and loading flag. Id 0 appends a next page; any other id
 * replaces the list with the first page. In every case the refresh layout's indicator is ended
 * afterwards. A null binding throws instead.
 */
package app.click;

import android.widget.BaseAdapter;

import app.helper.AppHelper;
import app.support.MultiPurposeHolder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.root.online.onlinebooks.OnlineBooksActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineBooksLoadCallback implements Function3 {
    public final int id;
    public final OnlineBooksActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        OnlineBooksActivity activity = this.activity;
        boolean success = (Boolean) p1;
        String message = (String) p2;
        List<OnlineBook> books = (List<OnlineBook>) p3;
        switch (this.id) {
            case 0: {
                // 加载下一页
                if (success) {
                    // A null list changes nothing, though the indicator is still ended. An empty
                    // page shows a toast, sets loading to true and leaves page unchanged.
                    if (books != null) {
                        if (books.size() > 0) {
                            activity.books.addAll(books);
                            BaseAdapter adapter = activity.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // page counts the pages loaded so far; for example, page 2 followed by
                            // a non-empty result becomes 3.
                            activity.page = activity.page + 1;
                            activity.loading = false;
                        } else {
                            AppHelper.showResToast(2131886808);
                            activity.loading = true;
                        }
                    }
                } else {
                    // On failure, the server's message is shown as a toast and loading is set to
                    // true.
                    AppHelper.showToastText(message, false);
                    activity.loading = true;
                }
                // endLoadingMore runs after success, failure and an empty page alike; only a
                // missing binding prevents it, with UninitializedPropertyAccessException.
                MultiPurposeHolder binding = activity.binding;
                if (binding != null) {
                    BGARefreshLayout layout = (BGARefreshLayout) binding.bounds;
                    layout.endLoadingMore();
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                // 重新加载第一页
                if (success) {
                    if (books != null) {
                        // The list is cleared before adding, so a refresh replaces the old rows
                        // rather than appending; page then restarts at 1.
                        activity.books.clear();
                        activity.books.addAll(books);
                        BaseAdapter adapter = activity.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        activity.page = 1;
                        activity.loading = false;
                    }
                } else {
                    // A failed refresh keeps the old rows and shows the message.
                    AppHelper.showToastText(message, false);
                    activity.loading = true;
                }
                MultiPurposeHolder binding = activity.binding;
                if (binding != null) {
                    BGARefreshLayout layout = (BGARefreshLayout) binding.bounds;
                    // endRefreshing stops the pull-to-refresh indicator, just as endLoadingMore
                    // stops the load-more one.
                    layout.endRefreshing();
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public OnlineBooksLoadCallback(OnlineBooksActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }
}
