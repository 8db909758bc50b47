/*
 * Lists the books shared under the current user id in a SwipeRecyclerView with swipe menus, inside
 * a BGARefreshLayout. onCreate wires the menu handlers, the item listener, a vertical layout
 * manager, the adapter and this activity as refresh delegate, then starts refreshing. refresh
 * needs both network and a user id. It clears books and asks for page 0; without a user id it
 * stops refreshing and shows a toast. loadMore asks for the page held in page unless offline,
 * missing a user id or already loading.
 */
package com.ou.zhika.root.online.onlinebooks;

import app.handler.ActionSheetConfig;
import app.binding.SwipeRefreshBinding;

import collections.EmptyItems;
import collections.ListUtils;

import app.base.BaseActivity;

import booklist.SharedBookAdapter;
import app.click.SharedBooksLoadCallback;

import app.listener.CallbackHandler;

import app.login.DispatchListener;

import app.ui2.ActionDispatcher;

import app.binding.AppBarBinding;

import refresh.RefreshDelegate;
import refresh.RefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import utils.AppUtils;

import app.util3.AppUtils2;

import viewlookup.ViewLookup;
import androidx.viewbinding.ViewBindings;

import com.ou.zhika.managers.onlinebook.OnlineBookApi;
import com.ou.zhika.managers.user.HwLoginManager;

import app.helper.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

public final class SharedBooksActivity extends BaseActivity implements RefreshDelegate {
    public static final int DEFAULT_INDEX = 0;
    public SharedBookAdapter adapter;
    /**
     * While true, loadMore sends no request.
     */
    public boolean loading;
    public SwipeRefreshBinding binding;
    /**
     * Page number loadMore asks for next; refresh always starts from 0.
     */
    public int page;
    /**
     * Backing list shared with the adapter; refresh clears it before asking for page 0.
     */
    public final ArrayList books;
    public final CallbackHandler swipeMenuCreator;
    public final CallbackHandler menuClickListener;
    public final DispatchListener itemClickListener;
    public final ActionDispatcher adapterListener;

    public SharedBooksActivity() {
        books = ListUtils.toMutableList(EmptyItems.instance);
        // The two handlers get only a mode number and no activity. The item click listener and the
        // adapter listener are bound to this activity.
        this.swipeMenuCreator = new CallbackHandler(3);
        this.menuClickListener = new CallbackHandler(4);
        this.itemClickListener = new DispatchListener(2, this);
        this.adapterListener = new ActionDispatcher(10, this);
    }


    @Override
    public View createContentView() {
        View view = this.getLayoutInflater()
                .inflate(2131493102, null, false);
        // id holds the ID being checked, so the exception below names the first view the layout
        // lacks.
        int id = 2131296979;
        View toolbar = ViewLookup.findChildViewById(view, id);
        if (toolbar != null) {
            // The included app bar is checked and bound, but its binding is not kept.
            AppBarBinding.bind(toolbar);
            id = 2131297120;
            SwipeRecyclerView bookListView = (SwipeRecyclerView) ViewLookup.findChildViewById(view, id);
            if (bookListView != null) {
                id = 2131297124;
                BGARefreshLayout refreshLayout = (BGARefreshLayout) ViewLookup.findChildViewById(view, id);
                if (refreshLayout != null) {
                    LinearLayout rootLayout = ((LinearLayout)view);
                    // Reached only when the toolbar, list and refresh layout all exist. The
                    // binding keeps the root, the list and the refresh layout.
                    this.binding = new SwipeRefreshBinding(rootLayout, bookListView, refreshLayout);
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                    return rootLayout;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getLayoutResId() {
        return 2131493102;
    }

    @Override
    public String getActionBarTitle() {
        String string = this.getString(2131886768);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public boolean loadMore() {
        // A request goes out only when online, a user id is present and no load is running. In
        // every other case false is returned and nothing is sent.
        if (AppUtils.checkNetwork(this.getApplicationContext(), Boolean.TRUE)) {
            Object loginHolder = HwLoginManager.lazy;
            // The user id is read from the object this call returns; null means no request.
            Integer userId = android.support.v4.media.session.a_2.H().userId;
            if (userId != null) {
                int intValue = userId;
                if (!this.loading) {
                    Object lock = OnlineBookApi.lock;
                    OnlineBookApi onlineBookManager = AppUtils2.getOnlineBookManager();
                    int page = this.page;
                    SharedBooksLoadCallback sharedBooksLoadCallback = new SharedBooksLoadCallback(this, 0);
                    onlineBookManager.getClass();
                    // Asks for the current page with mode 0; for example user 7 at page 3 gives
                    // loadUserBooks(7, 3, mode 0).
                    OnlineBookApi.loadUserBooks(intValue, page, sharedBooksLoadCallback);
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void refresh() {
        // When offline, the method ends the refresh layout without touching the list.
        if (AppUtils.checkNetwork(this.getApplicationContext(), Boolean.TRUE)) {
            Object loginHolder = HwLoginManager.lazy;
            // Without a user id the refresh is stopped and a notice is shown
            if (android.support.v4.media.session.a_2.H().userId == null) {
                SwipeRefreshBinding viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((BGARefreshLayout) viewBinding.refreshLayout).endRefreshing();
                // The string resource is shown as a toast after the refresh indicator has stopped.
                AppHelper.showToast(2131886479);
                return;
            }

            Integer userId = android.support.v4.media.session.a_2.H().userId;
            if (userId != null) {
                int intValue = userId;
                // Old items are cleared and the adapter notified before page 0 is requested with
                // mode 1. adapter is set in onCreate, so this must not run earlier.
                books.clear();
                this.adapter.notifyDataSetChanged();
                Object lock = OnlineBookApi.lock;
                OnlineBookApi onlineBookManager = AppUtils2.getOnlineBookManager();
                SharedBooksLoadCallback callback = new SharedBooksLoadCallback(this, 1);
                onlineBookManager.getClass();
                OnlineBookApi.loadUserBooks(intValue, 0, callback);
            }
        } else {
            SwipeRefreshBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((BGARefreshLayout) viewBinding.refreshLayout).endRefreshing();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createContentView is expected to have set binding by now. Each re-read below repeats the
        // same check before the view is used.
        super.onCreate(savedInstanceState);
        SwipeRefreshBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((SwipeRecyclerView) viewBinding.recyclerView).setSwipeMenuCreator(this.swipeMenuCreator);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SwipeRecyclerView) viewBinding.recyclerView).setOnItemMenuClickListener(this.menuClickListener);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SwipeRecyclerView) viewBinding.recyclerView).setOnItemClickListener(this.itemClickListener::onItemClick);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Orientation 1 is LinearLayoutManager.VERTICAL, with layout not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            ((SwipeRecyclerView) viewBinding.recyclerView).setLayoutManager(layoutManager);
            ArrayList datas = books;
            // The adapter shares the books list, so refresh's clear shows once
            // notifyDataSetChanged runs.
            SharedBookAdapter adapter = new SharedBookAdapter(2131493103, this, datas);
            this.adapter = adapter;
            // Item actions inside rows go to adapterListener, which is bound to this activity.
            adapter.listener = adapterListener;

            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SwipeRecyclerView) viewBinding.recyclerView).setAdapter(this.adapter);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((BGARefreshLayout) viewBinding.refreshLayout).setDelegate(this);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((BGARefreshLayout) viewBinding.refreshLayout).setIsShowLoadingMoreView(true);

            // Texts for the pull, release, refreshing and loading-more states are set before the
            // holder is attached.
            RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this);
            refreshViewHolder.setPullDownRefreshText(this.getString(2131886240));
            refreshViewHolder.setReleaseRefreshText(this.getString(2131886241));
            refreshViewHolder.setRefreshingText(this.getString(2131886239));
            refreshViewHolder.setLoadingMoreText(this.getString(2131886237));
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((BGARefreshLayout) viewBinding.refreshLayout).setRefreshViewHolder(refreshViewHolder);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((BGARefreshLayout) viewBinding.refreshLayout).beginRefreshing();
            return;
        }

    }


    @Override
    public void onDestroy() {
        SwipeRefreshBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((BGARefreshLayout) viewBinding.refreshLayout).endRefreshing();
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((BGARefreshLayout) viewBinding.refreshLayout).setDelegate(null);
            super.onDestroy();
        }
    }
}
