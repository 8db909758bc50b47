/*
 * Lets the lessons of one unit be dragged within a list. onCreate reads the unit id from the
 * intent and hooks the button to a ClickDispatcher. Each onStart reloads the unit's lessons into
 * unitWords and builds a fresh LessonTitleAdapter over that list, whose DragTouchHelper, built on
 * itemCallback, is attached to the RecyclerView.
 */
package com.ou.zhika.root.usercard;

import app.work.DayOfHolder;

import kotlin.collections.EmptyList;

import app.base.BaseActivity;

import app.binding.LinearButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import app.usercard.actions.LessonTitleAdapter;

import app.listener.click.ClickDispatcher;

import app.adapter2.DragCallback;
import app.adapter2.DragTouchHelper;

import utils.AppUtils;

import viewutil.BindingHelper;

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
import java.util.Collection;
import java.util.List;

public final class UserLessonSortActivity extends BaseActivity {

    /**
     * Set in createContentView; onCreate throws if it is still null.
     */
    public LinearButtonBinding binding;

    /**
     * One list reused across starts: cleared and refilled each time, then handed to the new
     * adapter.
     */
    public final ArrayList unitWords = new ArrayList<>();
    public LessonTitleAdapter sortAdapter = null;

    /**
     * From the KEY_UNIT_ID extra; 0 when extras exist without that key, null when there are no
     * extras.
     */
    public Integer unitId = null;

    /**
     * Callback from which every start builds a new DragTouchHelper.
     */
    public final DayOfHolder itemCallback = new DayOfHolder(29, this);

    public UserLessonSortActivity() {
    }


    @Override
    public final int getLayoutResId() {
        return 2131493169;
    }

    /**
     * Checks each required child in order, with i holding the id named in the exception if one is
     * missing. Only the root and the button go into binding; the toolbar, list and two hint texts
     * are just checked.
     */
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131493169, null, false);
        int i = R.id.textButton;
        Button button = (Button) BindingHelper.findChildViewById(view, R.id.textButton);
        if (button != null) {
            i = R.id.toolbar;
            RelativeLayout layout = (RelativeLayout) BindingHelper.findChildViewById(view, R.id.toolbar);
            if (layout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) BindingHelper.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.hintText;
                    TextView textView = (TextView) BindingHelper.findChildViewById(view, R.id.hintText);
                    if (textView != null) {
                        i = R.id.hintText2;
                        TextView textView2 = (TextView) BindingHelper.findChildViewById(view, R.id.hintText2);
                        if (textView2 != null) {
                            LinearLayout mainLayout = (LinearLayout) view;
                            this.binding = new LinearButtonBinding(mainLayout, button, 1);
                            return mainLayout;
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        unitId = ((extras != null) ? Integer.valueOf(extras.getInt("KEY_UNIT_ID")) : null);

        LinearButtonBinding b = this.binding;
        if (b != null) {
            ClickDispatcher listener = new ClickDispatcher(7, this);
            b.buttonAdd.setOnClickListener(listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Does nothing when unitId is null; a null lesson list from the repository becomes an empty
     * one.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Number targetUnitId = unitId;
        if (targetUnitId != null) {
            int currentUnitId = targetUnitId.intValue();
            unitWords.clear();
            List lessons = AppUtils.getLessonRepository().getLessonsForUnit(currentUnitId);
            ArrayList items = unitWords;
            items.addAll(lessons != null ? (Collection) lessons : EmptyList.INSTANCE);

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

            DayOfHolder callback = itemCallback;
            // The previous adapter's drag helper is detached first, so after a restart the
            // RecyclerView is not left with two helpers.
            if (sortAdapter != null && sortAdapter.dragHelper != null) {
                sortAdapter.dragHelper.attachToRecyclerView(null);
            }
            DragTouchHelper dragHelper = new DragTouchHelper(callback);
            DragCallback dragCallback = (DragCallback) dragHelper.callback;
            // Dragging is switched on through the helper's callback before the helper is attached.
            dragCallback.dragEnabled = true;

            LessonTitleAdapter adapter = new LessonTitleAdapter(2131493170, this, items);
            adapter.dragHelper = dragHelper;
            sortAdapter = adapter;

            // The adapter is set before the helper is attached to the same view.
            recyclerView.setAdapter(adapter);
            dragHelper.attachToRecyclerView(recyclerView);
        }
    }
}
