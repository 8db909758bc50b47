/*
 * Lists the days of one study plan in a swipeable list and offers plan-level actions from an
 * options sheet. The plan comes out of DataStash under "KEY_PLAN" in onCreate, and
 * onSaveInstanceState puts it back there. Each onStart calls loadPlan, which refetches the plan by
 * id, updates the adapter's plan and the title, and empties datas, the list given to DayOfAdapter;
 * refreshList performs the same reload. onCreate reads binding, which only createContentView
 * assigns, and registers three DayOfsListener instances on the list.
 */
package com.ou.zhika.root.plan;

import androidx.viewbinding.ViewBindings;
import android.support.v4.media.session.SessionHolder;

import app.support.MultiPurposeHolder;

import app.handler.ResourceHandler;

import app.collections.ListUtils;
import app.collections.EmptyList;

import app.base.BaseActivity;

import app.plan.ui.DayOfAdapter;
import app.plan.ui.DayOfsAction;
import app.plan.ui.DayOfsListener;

import app.binding.AppBarBinding;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionStyle;

import app.menu.ActionModeWrapper;

import app.util5.AppUtils;

import app.core2.AppCompatUtils;

import app.plan.PlanViewHelper;

import app.shape.GestureRecognizer;

import app.edge.DataStash;

import app.settings.AppUtilsKt;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.plan.piececountpicker.PieceCountSlideView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

public final class DayOfsActivity extends BaseActivity {

    public static final int NONE = 0;

    /**
     * Built in createContentView around the root layout and the SwipeRecyclerView; onCreate reads
     * that list back as binding.secondary.
     */
    public ResourceHandler binding;
    public DayOfAdapter adapter;
    public Plan plan;

    /**
     * Three separate DayOfsListener instances, registered in onCreate as swipe-menu creator,
     * swipe-menu click listener and item click listener respectively.
     */
    public final DayOfsListener swipeMenuCreator = new DayOfsListener(this);

    public final DayOfsListener menuClickListener = new DayOfsListener(this);

    public final DayOfsListener itemClickListener = new DayOfsListener(this);

    /**
     * Passed to DayOfAdapter's constructor; loadPlan clears it on every reload.
     */
    public final ArrayList datas = (ArrayList) ListUtils.createMutableList(EmptyList.INSTANCE);

    public PieceCountSlideView pieceCountSlideView;
    public MultiPurposeHolder pieceCountSlide;
    /**
     * Installed as the piece-count overlay's listener in onCreate.
     */
    public final GestureRecognizer pieceCountCallback = new GestureRecognizer(10);

    @Override
    public final View createContentView() {
        // Requires the app bar 2131296979 and the list 2131297120 in layout 2131493112; a missing
        // one throws a NullPointerException naming its resource.
        final View inflate = this.getLayoutInflater().inflate(2131493112, null, false);
        final View viewById = AppUtils.findChildViewById(inflate, 2131296979);
        if (viewById != null) {
            AppBarBinding.bind(viewById);
            final SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) AppUtils.findChildViewById(inflate, 2131297120);
            if (swipeRecyclerView != null) {
                final LinearLayout layout = (LinearLayout) inflate;
                binding = new ResourceHandler(layout, 17, swipeRecyclerView);

                return layout;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297120)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296979)));
    }

    @Override
    public final int getLayoutResId() {
        return 2131493112;
    }

    // the plan's title, or a default title when there is none
    @Override
    public final String getActionBarTitle() {
        final Plan plan = this.plan;
        String title;
        if (plan != null) title = plan.title;
        else title = null;
        if (title == null) title = getString(2131886261);
        return title;
    }

    public final void loadPlan() {
        // A refetch happens only when planId is set and differs from NONE; otherwise the current
        // plan is kept. After a refetch, the adapter's plan and the title are updated, because the
        // adapter holds its own plan field.
        if (this.plan != null && this.plan.planId != null && this.plan.planId != NONE) {
            Plan plan = this.plan;
            if (plan != null) {
                final Number planId = plan.planId;
                if (planId != null) {
                    final int intValue = planId.intValue();
                    this.plan = PlanViewHelper.loadPlan(intValue);
                    if (adapter != null) {this.adapter.plan = this.plan;}
                    this.applyTitle();
                }
            }
        }
        ((ArrayList)datas).clear();
        android.support.v4.media.session.a_2.s(new DayOfsAction(this, 3), new DayOfsAction(this, 4));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Object stored = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_PLAN");
        final Plan plan = stored instanceof Plan ? (Plan) stored : null;
        if (plan != null) {
            this.plan = plan;
        }
        // The adapter gets plan here, and again in loadPlan after each refetch.
        final DayOfAdapter dayOfAdapter = new DayOfAdapter(2131493113, this, this.datas);
        dayOfAdapter.plan = this.plan;
        this.adapter = dayOfAdapter;
        final SwipeRecyclerView recyclerView = (SwipeRecyclerView) this.binding.secondary;
        recyclerView.setSwipeMenuCreator(this.swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(this.menuClickListener);
        recyclerView.setOnItemClickListener(this.itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(this.adapter);
        // Created once per instance; the overlay holder gets pieceCountCallback as its listener.
        if (this.pieceCountSlideView == null) {
            (this.pieceCountSlide = app.ui.util.AppUtils.ensureSlideOverlay(this.pieceCountSlideView = new PieceCountSlideView(this, null), this, -1)).listener = this.pieceCountCallback;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(2131558413, menu);
        return true;
    }

    @Override
    public final boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Key code 4 hides an active piece-count overlay and consumes the event; anything else
        // goes to the superclass.
        if (n == 4 && this.pieceCountSlide != null && this.pieceCountSlide.isSlideActive()) {
            if (this.pieceCountSlide != null) {
                this.pieceCountSlide.hide();
            }
            return true;
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Example: a plan without a planId gets a two-entry sheet, strings 2131886252 and
        // 2131886250. With a planId it gets all four entries, the last two styled DESTRUCTIVE.
        if (menuItem.getItemId() == 2131296827) {
            final String string = this.getString(2131886252);
            final DayOfsAction action = new DayOfsAction(this, 5);
            final ActionItem actionItem = new ActionItem(string, null, action, 14);
            final String string2 = this.getString(2131886253);
            final DayOfsAction action2 = new DayOfsAction(this, 6);
            final ActionItem actionItem2 = new ActionItem(string2, null, action2, 14);
            final String string3 = this.getString(2131886254);
            final DayOfsAction action3 = new DayOfsAction(this, 7);
            final ActionItem actionItem3 = new ActionItem(string3, ActionStyle.DESTRUCTIVE, action3, 12);
            final String string4 = this.getString(2131886250);
            final DayOfsAction action4 = new DayOfsAction(this, 8);
            final ActionItem actionItem4 = new ActionItem(string4, ActionStyle.DESTRUCTIVE, action4, 12);
            final ArrayList<ActionItem> list = new ArrayList<ActionItem>();
            list.add(actionItem);
            // entries that need a stored plan
            if (this.plan != null && this.plan.planId != null) {
                list.add(actionItem2);
                list.add(actionItem3);
            }
            list.add(actionItem4);
            final ActionModeWrapper sheet = new ActionModeWrapper(4);
            sheet.wrappers = null;
            sheet.menus = null;
            sheet.items = list;
            AppCompatUtils.showActionSheet(sheet, this.getSupportFragmentManager());
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        // Only plan is stored; onCreate takes it back under the same key.
        final Plan plan = this.plan;
        if (plan != null) {
            AppUtilsKt.getNetworkManager().put(plan, "KEY_PLAN");
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reloads on every start, then passes DayOfsAction code 0 with 0.5F to a_2.t.
        this.loadPlan();
        android.support.v4.media.session.a_2.t(0.5F, new DayOfsAction(this, 0));
    }

    /** Loads the plan and its days again (loadPlan), under the name the day actions call. */
    public final void refreshList() {
        loadPlan();
    }
}
