/*
 * Shows a list of lessons with dragging turned on and, when the screen closes, reports a flag to a
 * handler supplied by the caller. onCreate takes the lesson list and the handler out of DataStash
 * under KEY_LESSONS and KEY_COMPLETION_HANDLER and wires the add button, so createContentView must
 * already have set binding. Each onStart builds a new TextItemAdapter over the lessons list and a
 * new DragTouchHelper around the single dragCallback. finishWithTransition passes editMode to the
 * handler, if there is one.
 */
package com.ou.zhika.root.main.books.wordlist;

import W6.t_2;

import app.base.BaseActivity;
import app.binding.LinearButtonBinding;
import app.adapter2.DragCallback;
import app.adapter2.DragTouchHelper;
import app.edge.DataStash;
import app.lesson2.MultiCallbackAdapter;
import app.lesson2.TextItemAdapter;
import app.listener.click.ClickDispatcher;
import app.settings.AppUtilsKt;
import views.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ou.zhika.R;

import java.util.ArrayList;
import java.util.List;

public final class LessonSortActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Replaced on every onStart; its dragHelper is what the next start detaches.
     */
    public TextItemAdapter adapter;
    /**
     * Stays null unless DataStash held a value under KEY_COMPLETION_HANDLER that passed the check
     * in onCreate; finishWithTransition invokes it once with editMode.
     */
    public Function1 completionHandler;
    public boolean editMode;
    public LinearButtonBinding binding;
    /**
     * Filled once in onCreate; this same list object is handed to each adapter built in onStart.
     */
    public final ArrayList lessons = new ArrayList();
    /**
     * One instance for the activity's life; each onStart wraps it in a new DragTouchHelper.
     */
    public final MultiCallbackAdapter dragCallback = new MultiCallbackAdapter(this);

    @Override // app.base.BaseActivity
    public final int[] getTransitionAnimations() {
        return new int[]{R.anim.d2, R.anim.d8};
    }

    @Override // app.base.BaseActivity
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.a5m, null, false);
        // i always holds the id being checked, so the exception at the end names the first view
        // that is missing.
        int i = 2131296442;
        Button button = (Button) ViewUtils.findChildViewById(inflate, 2131296442);
        if (button != null) {
            i = 2131296990;
            // The relative layout, the recycler and both text views are only checked for presence;
            // binding keeps just the root and the button, and onStart finds the recycler again by
            // id.
            if ((RelativeLayout) ViewUtils.findChildViewById(inflate, 2131296990) != null) {
                i = R.id.a1u;
                if ((RecyclerView) ViewUtils.findChildViewById(inflate, R.id.a1u) != null) {
                    i = 2131297400;
                    if ((TextView) ViewUtils.findChildViewById(inflate, 2131297400) != null) {
                        i = 2131297431;
                        if ((TextView) ViewUtils.findChildViewById(inflate, 2131297431) != null) {
                            LinearLayout root = (LinearLayout) inflate;
                            this.binding = new LinearButtonBinding(root, button, 0);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.base.BaseActivity
    public final int getLayoutResId() {
        return R.layout.a5m;
    }

    @Override // app.base.BaseActivity
    public final void finishWithTransition() {
        // The handler runs after the base transition, with editMode boxed as a Boolean.
        super.finishWithTransition();
        Function1 activityCallback = this.completionHandler;
        if (activityCallback != null) {
            activityCallback.invoke(Boolean.valueOf(this.editMode));
        }
    }

    @Override // app.base.BaseActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object leaseObject;
        Function1 callback;
        Object companion = DataStash.Companion;
        leaseObject = DataStash.getLeaseObject(AppUtilsKt.getNetworkManager(), "KEY_LESSONS");
        // A missing or non-List value leaves lessons empty and the list shows nothing.
        List list = leaseObject instanceof List ? (List) leaseObject : null;
        if (list != null) {
            this.lessons.addAll(list);
        }
        leaseObject = DataStash.getLeaseObject(AppUtilsKt.getNetworkManager(), "KEY_COMPLETION_HANDLER");
        // The cast is made only when t_2.c(1, leaseObject) is true; otherwise completionHandler
        // stays null and finishing reports nothing.
        callback = t_2.c(1, leaseObject) ? (Function1) leaseObject : null;
        if (callback != null) {
            this.completionHandler = callback;
        }
        // Throws if createContentView did not set binding during super.onCreate.
        LinearButtonBinding linearButtonBinding = this.binding;
        if (linearButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        linearButtonBinding.buttonAdd.setOnClickListener(new ClickDispatcher(24, this));
    }

    @Override // app.base.BaseActivity
    public final void onStart() {
        super.onStart();
        // Runs on each start, so the layout manager, helper and adapter are all rebuilt when the
        // screen comes back.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.a1u);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DragTouchHelper dragTouchHelper = new DragTouchHelper(this.dragCallback);
        ((DragCallback) dragTouchHelper.callback).dragEnabled = true;
        ArrayList arrayList = this.lessons;
        Intrinsics.checkNotNullParameter(arrayList, "datas");
        TextItemAdapter textItemAdapter = new TextItemAdapter(R.layout.a5n, this, arrayList);
        // The adapter keeps its helper so that the next onStart can reach and detach it.
        textItemAdapter.dragHelper = dragTouchHelper;
        // The previous start's helper is taken off the list before the new one goes on.
        if (this.adapter != null && this.adapter.dragHelper != null) {
            this.adapter.dragHelper.attachToRecyclerView(null);
        }
        this.adapter = textItemAdapter;
        recyclerView.setAdapter(textItemAdapter);
        dragTouchHelper.attachToRecyclerView(recyclerView);
    }

    static {
        $stable = 0;
    }
}
