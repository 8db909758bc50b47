/*
 * Lists the lessons of one unit for the save-to flow, headed by a synthetic entry for creating a
 * new lesson. onCreateView takes the unit name from KEY_TEXT and the unit id from KEY_UNIT_ID.
 * onViewCreated builds the header from a fresh getUnit lookup, appends that unit's lessons, and
 * shows them through a PlanDetailAdapter whose item taps go to an ItemClickDispatcher holding this
 * fragment. The action button gets its own ClickDispatcher.
 */
package com.ou.zhika.root.usercard.saveto.sub;

import app.click.ItemClickDispatcher;

import app.plan.ui.PlanDetailAdapter;

import app.binding.ListButtonBinding;

import app.dictionary.LessonItem;

import kotlin.jvm.internal.Intrinsics;

import app.db.favorite.LessonEntity;
import app.db.favorite.LessonRepository;
import app.db.favorite.UnitEntity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.zhika.R;

import util.AppUtils;

import androidx.viewbinding.ViewBindings;

import ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import app.listener.click.ClickDispatcher;

import app.lesson.UnitItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SaveLessonsFragment extends BaseFragment<ListButtonBinding> {
    /**
     * After onViewCreated, index 0 is the create-lesson header and the unit's lessons follow from
     * index 1.
     */
    public final ArrayList lessons;

    /**
     * unitName is read from KEY_TEXT, not from a KEY_UNIT_NAME key.
     */
    public String unitName;
    public Integer unitId;
    public final ItemClickDispatcher itemClickListener;

    public SaveLessonsFragment() {
        this.lessons = new ArrayList();
        // Built once per fragment and set on the list each time the view is created.
        this.itemClickListener = new ItemClickDispatcher(1, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle arguments = getArguments();
        Object value;
        if (arguments != null) {
            value = arguments.get("KEY_TEXT");
        } else {
            value = null;
        }

        Object textValue;
        if (value instanceof String) {
            textValue = value;
        } else {
            textValue = null;
        }

        // Kept only if the value is a String; any other type leaves unitName null.
        this.unitName = (String)textValue;
        arguments = getArguments();
        if (arguments != null) {
            value = arguments.get("KEY_UNIT_ID");
        } else {
            value = null;
        }

        Object idValue;
        if (value instanceof Integer) {
            idValue = value;
        } else {
            idValue = null;
        }

        // A KEY_UNIT_ID stored as any type other than Integer leaves unitId null, so no lessons
        // are loaded.
        this.unitId = (Integer)idValue;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListButtonBinding)viewBinding).actionButton.setOnClickListener(new ClickDispatcher(14, this));
        // Cleared first so a recreated view does not append the header and lessons a second time.
        this.lessons.clear();
        // First entry creates a new lesson in the selected unit
        LessonItem header = new LessonEntity();
        // getUnit runs twice, each time as a repository lookup. When unitId is null or no unit
        // comes back, the header's unit id and name are both null.
        UnitItem unit = this.getUnit();
        header.setUnitId(unit != null ? unit.unitId : null);
        unit = this.getUnit();
        header.setUnitName(unit != null ? unit.unitName : null);
        header.setLessonName(this.getString(R.string.create_user_lesson));
        this.lessons.add(header);
        // With no unit id, or a null result from getLessonsForUnit, the list holds only the
        // header.
        if (this.unitId != null) {
            int id = this.unitId
                    .intValue();
            Object repository = LessonRepository.instance;
            List unitLessons = AppUtils.getAppConfig().getLessonsForUnit(id);
            if (unitLessons != null) {
                this.lessons.addAll((Collection)unitLessons);
            }
        }

        Context context = requireContext();
        Intrinsics.checkNotNullParameter(this.lessons, "datas");
        // The adapter shares the lessons list and uses item_save_lesson rows.
        PlanDetailAdapter adapter = new PlanDetailAdapter(R.layout.item_save_lesson, 1, context, this.lessons);
        ViewBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        ((ListButtonBinding)listBinding).list.setAdapter(adapter);
        listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        ((ListButtonBinding)listBinding).list.setOnItemClickListener(itemClickListener);
    }

    @Override
    public final ViewBinding createBinding() {
        // unitLayout, lessonLayout and textView2 are checked only for presence; the binding keeps
        // the root, button1 and the list.
        View view = getLayoutInflater().inflate(R.layout.activity_save_lessons, null, false);
        int viewId = R.id.button1;
        Button actionButton = (Button)ViewBindings.findChildViewById(view, viewId);
        if (actionButton != null) {
            viewId = R.id.unitLayout;
            RelativeLayout emptyItem = (RelativeLayout)ViewBindings.findChildViewById(view, viewId);
            if (emptyItem != null) {
                viewId = R.id.listView;
                ListView list = (ListView)ViewBindings.findChildViewById(view, viewId);
                if (list != null) {
                    viewId = R.id.lessonLayout;
                    RelativeLayout header = (RelativeLayout)ViewBindings.findChildViewById(view, viewId);
                    if (header != null) {
                        viewId = R.id.textView2;
                        TextView titleView = (TextView)ViewBindings.findChildViewById(view, viewId);
                        if (titleView != null) {
                            return new ListButtonBinding((LinearLayout) view, actionButton, list);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Looks the unit up by unitId through LessonRepository.findUnit. It returns null without any
     * lookup when unitId is null.
     */
    public final UnitEntity getUnit() {
        if (this.unitId != null) {
            int id = this.unitId
                    .intValue();
            Object repository = LessonRepository.instance;
            AppUtils.getAppConfig().getClass();
            return LessonRepository.findUnit(id);
        }
        return null;
    }
}
