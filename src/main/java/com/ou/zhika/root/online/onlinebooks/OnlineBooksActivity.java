/*
 * Lists online books in a ListView inside a BGARefreshLayout, filtered by the text in a
 * SearchView. onCreate wires the adapter, the listeners and this activity as the refresh delegate,
 * then starts refreshing. refresh hands the current query to searchBooks, which empties the shared
 * books list and requests page 0. loadMore requests the page held in page with the same query,
 * unless offline or loading is set. The adapter and both load paths share the single books list.
 */
package com.ou.zhika.root.online.onlinebooks;

import app.work.DayOfHolder;

import app.support.MultiPurposeHolder;

import collections.EmptyItems;
import collections.ListUtils;

import app.base.BaseActivity;

import app.click.BookSearchListener;
import app.click.ItemClickDispatcher;
import app.click.OnlineBookAdapter;
import app.click.OnlineBooksLoadCallback;

import refresh.RefreshDelegate;
import refresh.RefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import app.listener.click.ClickDispatcher;

import utils.AppUtils;

import app.util3.AppUtils2;

import viewlookup.ViewLookup;
import androidx.viewbinding.ViewBindings;

import com.ou.zhika.managers.onlinebook.OnlineBookApi;

import app.prefs.AppSettings;

import app.plan.PlanViewHelper;

import app.settings.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class OnlineBooksActivity extends BaseActivity implements RefreshDelegate {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Read by loadMore; while it is true no further page is requested.
     */
    public boolean loading;

    /**
     * Page number loadMore asks for next. searchBooks always starts from page 0, whatever this
     * holds.
     */
    public int page;

    public MultiPurposeHolder binding;

    public OnlineBookAdapter adapter;

    /**
     * Backing list shared with the adapter. searchBooks clears it and then notifies the adapter,
     * so both must keep pointing at this one instance.
     */
    public final ArrayList books;

    public final DayOfHolder menuListener;

    public final ItemClickDispatcher itemClickListener;

    public final BookSearchListener queryListener;

    public OnlineBooksActivity() {
        super();
        // A mutable copy of the empty list, so items can later be added and cleared.
        books = ListUtils.toMutableList(EmptyItems.instance);
        // Each listener is created once with this activity and attached in onCreate.
        this.menuListener = new DayOfHolder(11, this);
        this.itemClickListener = new ItemClickDispatcher(0, this);
        this.queryListener = new BookSearchListener(0, this);
    }



    @Override
    public View createContentView() {
        View view = this.getLayoutInflater()
                .inflate(2131493096, null, false);
        // id holds the ID being checked, so the exception below names the first view the layout
        // lacks.
        int id = 2131296421;
        Button button = (Button) ViewLookup.findChildViewById(view, id);
        if (button != null) {
            id = 2131296484;
            Button button2 = (Button) ViewLookup.findChildViewById(view, id);
            if (button2 != null) {
                id = 2131296873;
                ListView listView = (ListView) ViewLookup.findChildViewById(view, id);
                if (listView != null) {
                    id = 2131297124;
                    BGARefreshLayout refreshLayout = (BGARefreshLayout) ViewLookup.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        id = 2131297161;
                        LinearLayout viewGroup = (LinearLayout) ViewLookup.findChildViewById(view, id);
                        if (viewGroup != null) {
                            id = 2131297162;
                            SearchView searchView = (SearchView) ViewLookup.findChildViewById(view, id);
                            if (searchView != null) {
                                id = 2131297328;
                                Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = 2131297329;
                                    RelativeLayout toolbarLayout = (RelativeLayout) ViewLookup.findChildViewById(view, id);
                                    if (toolbarLayout != null) {
                                        id = 2131297460;
                                        TextView textView = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (textView != null) {
                                            LinearLayout linearLayout = ((LinearLayout) view);
                                            // Only the second button, list, refresh layout and
                                            // search view are kept with the root. The first
                                            // button, containers, toolbar and text view are only
                                            // checked to exist.
                                            this.binding = new MultiPurposeHolder(linearLayout, button2, listView, refreshLayout, searchView, 1);
                                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                            return linearLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public int getLayoutResId() {
        // Must name the same layout that createContentView inflates.
        return 2131493096;
    }

    @Override
    public String getActionBarTitle() {
        String string = this.getString(2131886805);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Offline it only ends the refresh. Otherwise the old results are dropped before page 0 of the
     * query is requested, with callback mode 1 rather than the load-more mode 0.
     */
    public void searchBooks(String query) {
        if (!AppUtils.checkNetwork(this.getApplicationContext(), Boolean.TRUE)) {
            // Here a missing binding is skipped instead of thrown, so offline calls before setup
            // just return.
            if (this.binding != null) {
                ((BGARefreshLayout) this.binding.bounds).endRefreshing();
            }
            return;
        }
        this.books.clear();
        // adapter is created in onCreate, so this must not run before it.
        this.adapter.notifyDataSetChanged();
        Object lock = OnlineBookApi.lock;
        OnlineBookApi onlineBookManager = AppUtils2.getOnlineBookManager();
        OnlineBooksLoadCallback onlineBooksLoadCallback = new OnlineBooksLoadCallback(this, 1);
        onlineBookManager.getClass();
        // Called on the class; the instance fetched above serves only the getClass null check.
        OnlineBookApi.loadBooks(query, 0, onlineBooksLoadCallback);
    }


    @Override
    public boolean loadMore() {
        MultiPurposeHolder multiPurposeHolder = this.binding;
        if (multiPurposeHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The next page uses whatever text the search view shows now, so text typed but not
            // submitted changes what later pages match.
            String searchQuery = ((SearchView) multiPurposeHolder.drawable).getQuery().toString();
            // Returns false and sends nothing when offline or while loading is set. true means a
            // request went out; for example page 2 and query "abc" become loadBooks("abc", 2, mode
            // 0).
            if (!AppUtils.checkNetwork(this.getApplicationContext(), Boolean.TRUE) || this.loading) {
                return false;
            } else {
                Object lock = OnlineBookApi.lock;
                OnlineBookApi onlineBookManager = AppUtils2.getOnlineBookManager();
                int page = this.page;
                OnlineBooksLoadCallback onlineBooksLoadCallback = new OnlineBooksLoadCallback(this, 0);
                onlineBookManager.getClass();
                OnlineBookApi.loadBooks(searchQuery, page, onlineBooksLoadCallback);
                return true;
            }
        }
    }


    @Override
    public void refresh() {
        MultiPurposeHolder multiPurposeHolder = this.binding;
        if (multiPurposeHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        // Pull-to-refresh reruns the current query from the first page through searchBooks.
        String str =
                ((SearchView) multiPurposeHolder.drawable).getQuery().toString();
        this.searchBooks(str);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate must have set binding. Each re-read below repeats the same
            // uninitialized check before the view is used.
            super.onCreate(savedInstanceState);
            MultiPurposeHolder multiPurposeHolder = this.binding;
            if (multiPurposeHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button = (Button)multiPurposeHolder.anchor;
            Object settings = AppSettings.instance;
            // The flag passed is true when the repository has entries, so this button's visibility
            // follows whether the repository is empty.
            PlanViewHelper.setGone(button, !AppUtilsKt.getRepository().isEmpty());
            multiPurposeHolder = this.binding;
            if (multiPurposeHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button)multiPurposeHolder.anchor).setOnClickListener(new ClickDispatcher(2, this));

            multiPurposeHolder = this.binding;
            if (multiPurposeHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SearchView searchView = (SearchView)multiPurposeHolder.drawable;
            // Clear the background of the search view's internal plate
            Field declaredField = searchView.getClass().getDeclaredField("mSearchPlate");
            // The field is private to SearchView, so access must be forced. If the field does not
            // exist, the checked exception reaches the catch block below and onCreate fails.
            declaredField.setAccessible(true);
            Object object = declaredField.get(searchView);
            // Any value that is not a View is treated as absent and left untouched.
            if (!(object instanceof View)) {
                object = null;
            }

            View searchPlate = (View)object;
            if (searchPlate != null) {
                // Color value 0 is fully transparent, which removes the plate's background.
                searchPlate.setBackgroundColor(0);
            }

            searchView.setOnQueryTextListener(queryListener);
            ArrayList datas = books;


            // The adapter is given the same books list, so later changes show once
            // notifyDataSetChanged runs.
            OnlineBookAdapter adapter = new OnlineBookAdapter(2131493097, 0, this, datas);
            adapter.keyword = menuListener;
            this.adapter = adapter;
            multiPurposeHolder = this.binding;
            if (multiPurposeHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ListView)multiPurposeHolder.slideView).setAdapter(this.adapter);
            multiPurposeHolder = this.binding;
            if (multiPurposeHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ListView)multiPurposeHolder.slideView)
                    .setOnItemClickListener(itemClickListener);
            multiPurposeHolder = this.binding;
            if (multiPurposeHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BGARefreshLayout refreshLayout = (BGARefreshLayout)multiPurposeHolder.bounds;

            // With this as delegate, the layout's refresh and load-more requests reach refresh and
            // loadMore here.
            refreshLayout.setDelegate(this);
            refreshLayout.setIsShowLoadingMoreView(true);
            // Texts for the pull, release, refreshing and loading-more states are set before the
            // holder is attached.
            RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this);
            refreshViewHolder.setPullDownRefreshText(this.getString(2131886240));
            refreshViewHolder.setReleaseRefreshText(this.getString(2131886241));
            refreshViewHolder.setRefreshingText(this.getString(2131886239));
            refreshViewHolder.setLoadingMoreText(this.getString(2131886237));
            refreshLayout.setRefreshViewHolder(refreshViewHolder);
            multiPurposeHolder = this.binding;
            if (multiPurposeHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BGARefreshLayout)multiPurposeHolder.bounds).beginRefreshing();
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions, such as those from the reflection above, leave
            // onCreate even though it cannot declare them.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        MultiPurposeHolder multiPurposeHolder = this.binding;
        if (multiPurposeHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BGARefreshLayout refreshLayout = (BGARefreshLayout)multiPurposeHolder.bounds;
        // Refreshing is stopped and the delegate cleared before super.onDestroy, so the layout no
        // longer calls back into this activity.
        refreshLayout.endRefreshing();
        refreshLayout.setDelegate(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Resume work goes through the base class's handleResume, and the soft keyboard is hidden
        // each time the screen returns.
        handleResume();
        hideKeyboard();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site and the cast is erased, so it never fails and the
        // original throwable is thrown unchanged. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
