/*
 * Lists saved plan summaries so one can be picked. onCreate reads the
 * KEY_IS_SOURCE_SINGLE_CHARACTER extra and a callback stashed under "KEY_SELECTED_CALLBACK", then
 * wires a ReviewAdapter over dataSet into the swipe list. onStart reloads the summaries on every
 * start, filters and sorts them, and refills dataSet. Because the adapter and onStart share the
 * one dataSet instance, refilling it and notifying the adapter is enough to redraw. Item taps go
 * to itemCallback and the bottom button to a ClickDispatcher, both of which hold this activity.
 */
package com.ou.zhika.root.plan;

import app.settings.AppUtilsKt;
import app.task.ReviewAdapter;
import app.base.BaseActivity;
import app.binding.SwipeButtonBinding;
import app.listener.click.ClickDispatcher;
import constants.AppConstants;
import app.db.PlanSummary;
import app.ui2.ActionDispatcher;
import app.plan.PlanViewHelper;
import compat.SortComparator;
import app.edge.DataStash;
import store.ObjectStore;

import J6.s_2;

import W6.t_2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import androidx.recyclerview.widget.b0_2;
import app.adapter2.GroupedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SavePlansActivity extends BaseActivity {
    /**
     * Created once in the constructor and never replaced, so the adapter built in onCreate always
     * sees what onStart puts into it.
     */
    public final N0 dataSet;

    public ReviewAdapter adapter;

    public SwipeButtonBinding binding;

    /**
     * Null when the stash had no entry or the entry failed the check in onCreate.
     */
    public Function1 selectedCallback;

    public final long delayMillis = 300L;

    /**
     * Defaults to true, matching the intent extra's default, so the list is filtered unless the
     * caller passes false.
     */
    public boolean sourceSingleCharacter = true;

    public final ActionDispatcher itemCallback = new ActionDispatcher(13, this);

    public static final int DEFAULT_INDEX = 0;

    public SavePlansActivity() {
        this.dataSet = new N0(3);
    }

    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final View createContentView() {
        View view = this.getLayoutInflater().inflate(2131493127, null, false);
        // Tracks the view being looked up so the exception names the first missing ID; the
        // RelativeLayout and TextView are required but only checked for presence.
        int modelField = 2131296421;

        Button controller = (Button) ViewBindings.findChildViewById(view, 2131296421);
        if (controller != null) {
            modelField = 2131297120;
            SwipeRecyclerView collectionWrapper = (SwipeRecyclerView) ViewBindings.findChildViewById(view, 2131297120);
            if (collectionWrapper != null) {
                modelField = 2131297328;
                RelativeLayout modelProvider = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297328);
                if (modelProvider != null) {
                    modelField = 2131297400;
                    TextView viewHandler = (TextView) ViewBindings.findChildViewById(view, 2131297400);
                    if (viewHandler != null) {
                        LinearLayout viewModel = (LinearLayout) view;
                        // Keeps the root, the button and the swipe list; the last argument is
                        // passed through as given.
                        this.binding = new SwipeButtonBinding(viewModel, controller, collectionWrapper, 1);
                        Intrinsics.checkNotNullExpressionValue(viewModel, "getRoot(...)");
                        return (View) viewModel;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(modelField);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return 2131493127;
    }

    @Override
    public final String getActionBarTitle() {
        String stringValue = this.getString(2131886889);
        Intrinsics.checkNotNullExpressionValue(stringValue, "getString(...)");
        return stringValue;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sourceSingleCharacter = this.getIntent().getBooleanExtra("KEY_IS_SOURCE_SINGLE_CHARACTER", true);

        Object stashInstance = DataStash.INSTANCE;
        Object stored = DataStash.take(ObjectStore.getDefault(), "KEY_SELECTED_CALLBACK");
        // Only a one-argument function is accepted as callback
        if (!t_2.c(1, stored)) {
            stored = null;
        }
        this.selectedCallback = (Function1) stored;

        N0 datas = this.dataSet;

        // Built with two layout IDs and the shared dataSet; its listener is set before the adapter
        // is stored and attached to the list.
        ReviewAdapter adapters = new ReviewAdapter(this, 2131493129, 2131493128, datas, 2);
        adapters.listener = this.itemCallback;
        this.adapter = adapters;
        SwipeButtonBinding swipe = this.binding;

        if (swipe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Vertical orientation, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

        swipe.list.setLayoutManager(layoutManager);
        SwipeButtonBinding swipeList = this.binding;
        if (swipeList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The adapter is attached here, before onStart fills the data set, because onCreate runs
        // before onStart.
        swipeList.list.setAdapter(this.adapter);
        SwipeButtonBinding bind = this.binding;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ClickDispatcher callback = new ClickDispatcher(3, this);
        bind.actionButton.setOnClickListener(callback);
    }

    /** Redraws the list of saved plans. */
    public final void refreshPlans() {
        // Does nothing until onCreate has built the adapter.
        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStart() {
        // Runs on every start, so summaries that changed while another screen was open show up on
        // return.
        super.onStart();
        Object appConstants = AppConstants.INSTANCE;
        Object list = PlanViewHelper.loadPlanSummaries();
        Object mutableList;

        // A null result from loadPlanSummaries is replaced, so the loop below always has something
        // to iterate.
        if (list == null) {
            mutableList = s_2.a;

        } else {
            mutableList = list;
        }

        boolean isSingleCharacter = this.sourceSingleCharacter;
        Iterable iterableField = (Iterable) mutableList;
        Collection modelField = new ArrayList();
        Iterator summaryIterator = iterableField.iterator();

        // Keep only single-character plans when the source is single-character
        while (true) {
            Object item;
            PlanSummary planSummary;
            // The do-while skips a summary only when the source is single-character and the
            // summary is not. With the flag true, summaries A (single) and B (not) leave only A;
            // with it false, both are kept.
            do {
                if (!summaryIterator.hasNext()) {
                    Object list2 = modelField;
                    // The kept summaries are sorted with SortComparator(3) into a new list before
                    // the data set is refilled.
                    list2 = J6.i_2.q0((List) list2, new SortComparator(3));
                    N0 datas = this.dataSet;
                    // B() is called on dataSet before it is refilled in sorted order, each summary
                    // passed to j() with the same 2131886887 title string.
                    datas.B();
                    Iterator sortedIterator = ((List) list2).iterator();

                    while (sortedIterator.hasNext()) {
                        PlanSummary summary = (PlanSummary) sortedIterator.next();
                        String title = this.getString(2131886887);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        datas.j(title, summary);
                    }

                    b0_2 adapter = this.adapter;
                    if (adapter != null) {
                        // The adapter is told to redraw only after the whole refill.
                        adapter.f();
                    }

                    return;
                }

                item = summaryIterator.next();
                planSummary = (PlanSummary) item;
            } while (isSingleCharacter && !planSummary.isSingleCharacter);

            modelField.add(item);
        }
    }
}
