/*
 * Applies the result of a shared book list request to a SharedBooksActivity's list, page count and
 * loading flag, using a RecyclerView adapter. Id 0 appends a next page; any other id replaces the
 * list with the first page. The message argument is never read, so a failure shows nothing to the
 * user. In every case the refresh layout's indicator is ended afterwards, unless the binding is
 * null, which throws.
 */
package app.click;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.handler.ActionSheetConfig;
import app.binding.SwipeRefreshBinding;
import app.helper.AppHelper;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.root.online.onlinebooks.SharedBooksActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SharedBooksLoadCallback implements Function3 {
    public final int id;
    public final SharedBooksActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        SharedBooksActivity activity = this.activity;
        boolean success = (Boolean) p1;
        // p2, the message, is skipped; a failure only sets loading to true.
        List<OnlineBook> books = (List<OnlineBook>) p3;
        switch (this.id) {
            case 0: {
                // 加载下一页
                if (success) {
                    if (books != null) {
                        // A non-empty page is appended and advances the count, for example page 1
                        // plus ten books gives page 2. An empty page shows a toast, sets loading
                        // to true and keeps the page unchanged.
                        if (books.size() > 0) {
                            activity.books.addAll(books);
                            // notifyDataSetChanged redraws the whole list, not only the rows just
                            // added.
                            b0_2 adapter = activity.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            activity.page = activity.page + 1;
                            activity.loading = false;
                        } else {
                            AppHelper.showResToast(2131886238);
                            activity.loading = true;
                        }
                    }
                } else {
                    activity.loading = true;
                }
                // The binding here is a SwipeRefreshBinding, and its refreshLayout field holds the
                // refresh layout.
                SwipeRefreshBinding binding = activity.binding;
                // The load-more footer is ended even when books is null or the request failed; a
                // null binding throws UninitializedPropertyAccessException instead.
                if (binding != null) {
                    BGARefreshLayout layout = (BGARefreshLayout) binding.refreshLayout;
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
                        // Clearing first makes a refresh replace the rows; page restarts at 1 and
                        // loading becomes false.
                        activity.books.clear();
                        activity.books.addAll(books);
                        b0_2 adapter = activity.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        activity.page = 1;
                        activity.loading = false;
                    }
                } else {
                    // A failed refresh keeps the current rows and only sets loading to true.
                    activity.loading = true;
                }
                SwipeRefreshBinding binding = activity.binding;
                if (binding != null) {
                    BGARefreshLayout layout = (BGARefreshLayout) binding.refreshLayout;
                    // endRefreshing stops the pull-to-refresh indicator once the first-page result
                    // has been applied.
                    layout.endRefreshing();
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public SharedBooksLoadCallback(SharedBooksActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }
}
