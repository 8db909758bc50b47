/*
 * Lists instruction entries in a swipe-capable RecyclerView and reloads them from
 * InstructionLoader each time the screen starts with a network connection. The constructor creates
 * the DataList and the item click listener, and createContentView binds the list view. onCreate
 * builds a ReviewAdapter over that DataList and installs it with a vertical layout manager and
 * dividers. onStart clears the list, then asks the loader for fresh data through a
 * CallbackDispatcher bound to this activity.
 */
package com.ou.zhika.root.setting.instruction;

import app.work.DayOfHolder;

import app.task.ReviewAdapter;

import app.base.BaseActivity;

import app.binding.AppBarBinding;
import app.binding.RelativeSwipeBinding;

import app.core2.AppCompatUtils;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DataList;
import androidx.recyclerview.widget.ItemDivider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.ou.zhika.managers.instruction.InstructionLoader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.aws.CallbackDispatcher;

public final class InstructionsActivity extends BaseActivity {
    public static final int NO_FLAG = 0;

    public RelativeSwipeBinding binding;

    public ReviewAdapter adapter;

    /**
     * Passed to the adapter in onCreate and cleared in onStart before each reload.
     */
    public final DataList dataList;

    /**
     * Built in the constructor so it already exists when onCreate assigns it to the adapter.
     */
    public final DayOfHolder itemClickListener;

    public InstructionsActivity() {
        this.dataList = new DataList(3);
        this.itemClickListener = new DayOfHolder(22, this);
    }

    @Override
    public final View createContentView() {
        View view = this.getLayoutInflater().inflate(2131492953, null, false);
        // missingId follows each lookup, so a missing app bar or list is reported by its resource
        // name.
        int missingId = 2131296979;
        View appBar = ViewBindings.findChildViewById(view, 2131296979);
        if (appBar != null) {
            AppBarBinding.bind(appBar);
            missingId = 2131297120;
            SwipeRecyclerView list = (SwipeRecyclerView) ViewBindings.findChildViewById(view, 2131297120);
            if (list != null) {
                RelativeLayout layout = (RelativeLayout) view;
                this.binding = new RelativeSwipeBinding(layout, list, 0);
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                return layout;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return 2131492953;
    }

    @Override
    public final String getActionBarTitle() {
        String title = this.getString(2131886429);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The two layout ids and the data list go to the adapter. The listener is assigned before
        // the adapter is stored and attached to the list.
        ReviewAdapter reviewAdapter = new ReviewAdapter(this, 2131492955, 2131492954, this.dataList, 3);
        reviewAdapter.listener = this.itemClickListener;
        this.adapter = reviewAdapter;
        RelativeSwipeBinding swipeBinding = this.binding;
        if (swipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        SwipeRecyclerView list = swipeBinding.list;
        list.setLayoutManager(manager);
        list.setAdapter(this.adapter);
        list.addItemDecoration(new ItemDivider(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Without a network the method returns before clearing, so any previously loaded items
        // stay on screen.
        if (!AppCompatUtils.checkNetwork(this.getApplicationContext(), Boolean.TRUE)) {
            return;
        }

        // Entries from an earlier start are removed before new ones are requested.
        this.dataList.clearItems();
        // Lazy.getValue creates the loader on first use and returns the same value afterwards.
        InstructionLoader loader = (InstructionLoader) ((Lazy) InstructionLoader.lock).getValue();
        CallbackDispatcher callback = new CallbackDispatcher(6, this);
        loader.getClass();
        InstructionLoader.requestInstructions(false, callback);
    }
}
