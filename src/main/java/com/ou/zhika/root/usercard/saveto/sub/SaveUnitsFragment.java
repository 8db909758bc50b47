/*
 * Lists every unit from LessonRepository.loadLessons behind a leading entry for creating a new
 * unit, shown through a PlanDetailAdapter. The KEY_TEXT argument is read in onCreate, not in
 * onCreateView as the other save-to fragments do, and kept in text. Item taps go to an
 * ItemClickDispatcher and the action button to a ClickDispatcher, both built with this fragment.
 */
package com.ou.zhika.root.usercard.saveto.sub;

import app.click.ItemClickDispatcher;

import app.plan.ui.PlanDetailAdapter;

import app.binding.ListButtonPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import app.db.favorite.LessonRepository;
import app.db.favorite.UnitEntity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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

import java.util.ArrayList;
import java.util.Collection;

public final class SaveUnitsFragment extends BaseFragment<ListButtonPanelBinding> {
    /**
     * After onViewCreated, index 0 is the create-unit entry and the loaded units follow.
     */
    public final ArrayList units;
    public String text;
    public final ItemClickDispatcher itemClickListener;

    public SaveUnitsFragment() {
        this.units = new ArrayList();
        this.itemClickListener = new ItemClickDispatcher(2, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Object value;
        if (arguments != null) {
            value = arguments.get("KEY_TEXT");
        } else {
            value = null;
        }

        // Any non-String value, or missing arguments, leaves text null.
        this.text = value instanceof String ? (String) value : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListButtonPanelBinding)viewBinding).actionButton.setOnClickListener(new ClickDispatcher(15, this));
        // Cleared so a recreated view does not repeat the entries.
        this.units.clear();
        // First entry creates a new unit
        this.units.add(new UnitEntity((Integer)null, this.getString(R.string.create_user_unit), 13));
        Object repository = LessonRepository.instance;
        AppUtils.getAppConfig().getClass();
        // Loads from the same LessonRepository.loadLessons source that UserUnitsActivity lists.
        this.units.addAll((Collection)LessonRepository.loadLessons());
        Context context = requireContext();
        Intrinsics.checkNotNullParameter(this.units, "datas");
        // The adapter shares the units list and uses item_save_unit rows.
        PlanDetailAdapter adapter = new PlanDetailAdapter(R.layout.item_save_unit, 2, context, this.units);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListButtonPanelBinding)viewBinding).list.setAdapter(adapter);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ListButtonPanelBinding)viewBinding).list.setOnItemClickListener(itemClickListener);
    }

    @Override
    public final ViewBinding createBinding() {
        // button0 is the action button here. The two RelativeLayouts and textView2 are checked
        // only for presence, and viewId names whichever lookup failed.
        View rootView = getLayoutInflater().inflate(R.layout.activity_save_units, null, false);
        int viewId = R.id.button0;
        Button actionButton = (Button)ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            viewId = R.id.unitLayout;
            RelativeLayout header = (RelativeLayout)ViewBindings.findChildViewById(rootView, viewId);
            if (header != null) {
                viewId = R.id.listView;
                ListView list = (ListView)ViewBindings.findChildViewById(rootView, viewId);
                if (list != null) {
                    viewId = R.id.lessonLayout;
                    RelativeLayout emptyItem = (RelativeLayout)ViewBindings.findChildViewById(rootView, viewId);
                    if (emptyItem != null) {
                        viewId = R.id.textView2;
                        TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                        if (titleView != null) {
                            return new ListButtonPanelBinding((LinearLayout) rootView, actionButton, list);
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
