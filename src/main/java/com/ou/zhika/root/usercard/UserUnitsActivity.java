/*
 * Shows the user's own units in a SwipeRecyclerView where rows are reordered by long-press drag,
 * and the toolbar edit item toggles a swipe edit mode. onCreate expects createContentView to have
 * filled binding by the time super.onCreate returns. It then hands the list the listener objects,
 * each built with this activity, and installs a UnitSwipeAdapter over the units ArrayList. onStart
 * and loadUnits both clear and refill that same list from LessonRepository.loadLessons, point the
 * adapter at it and redraw, so all displayed data flows through one shared list. setSwipeMode
 * keeps the edit icon and the adapter's swipeEnabled flag in step.
 */
package com.ou.zhika.root.usercard;

import app.base.BaseActivity;
import app.binding.AppBarBinding;
import app.db.favorite.LessonRepository;
import app.handler.ActionSheetConfig;
import app.binding.SwipeListBinding;
import app.listener.CallbackHandler;
import app.plan.PlanViewHelper;
import app.adapter2.FlatAdapter;
import app.core2.AppCompatUtils;
import app.settings.AppUtilsKt;
import app.ui2.ActionDispatcher;
import app.usercard.actions.UnitSwipeAdapter;
import app.usercard.actions.UserUnitsCallbacks;
import app.usercard.actions.UserUnitsListener;
import util.AppUtils;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ou.zhika.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class UserUnitsActivity extends BaseActivity {
    /* Value the row listeners read before acting on this screen. */
    public static final int ZERO = 0;
    public static final int INITIAL_INDEX = ZERO;
    /**
     * Assigned 0 in the static initializer below instead of at its declaration.
     */
    public static final int DEFAULT_VALUE;

    /**
     * The options menu's edit item; it is null until onCreateOptionsMenu runs, which is why
     * setSwipeMode null-checks it.
     */
    public MenuItem menuItem;

    public SwipeListBinding binding;
    /**
     * Shared with the adapter and refilled in place, never replaced, so the adapter created in
     * onCreate always sees the current rows.
     */
    public final ArrayList units;
    public UnitSwipeAdapter adapter;
    /**
     * These listeners are built once per activity with a reference to it and are attached to the
     * list in onCreate.
     */
    public final UserUnitsListener swipeMenuCreator;

    public final UserUnitsListener menuClickListener;
    public final UserUnitsListener itemClickListener;
    public final UserUnitsCallbacks itemMoveListener;
    public final CallbackHandler stateChangedListener;
    public final ActionDispatcher adapterListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserUnitsActivity() {
        this.units = new ArrayList();
        this.swipeMenuCreator = new UserUnitsListener(this);
        this.menuClickListener = new UserUnitsListener(this);
        this.itemClickListener = new UserUnitsListener(this);
        this.itemMoveListener = new UserUnitsCallbacks(this);
        this.stateChangedListener = new CallbackHandler(11);
        this.adapterListener = new ActionDispatcher(27, this);
    }

    @Override
    public final View createContentView() {
        // Inflated without a parent; the returned root becomes the activity's content view.
        View view = getLayoutInflater().inflate(R.layout.activity_user_units, null, false);
        // id is updated before each lookup, so if a child is missing, the exception below names
        // the first absent view. The app bar is bound only to prove it exists; that binding is not
        // kept.
        int id = R.id.app_bar;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            AppBarBinding.bind(findChildViewById);
            id = R.id.list;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new SwipeListBinding(root, recyclerView, textView);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_user_units;
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(R.string.user_units);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * true sets the done icon and the adapter's swipeEnabled flag; false sets the edit icon and
     * clears the flag. notifyDataSetChanged then redraws every row so each picks up the new flag.
     * Any step is skipped while its menu item or adapter is still null.
     */
    public final void setSwipeMode(boolean swipeEnabled) {
        if (swipeEnabled) {
            MenuItem menuItem = this.menuItem;
            if (menuItem != null) {
                menuItem.setIcon(R.drawable.ic_done);
            }
            UnitSwipeAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.swipeEnabled = true;
            }
        } else {
            MenuItem menuItem2 = this.menuItem;
            if (menuItem2 != null) {
                menuItem2.setIcon(R.drawable.ic_edit);
            }
            UnitSwipeAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.swipeEnabled = false;
            }
        }
        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If createContentView has not set binding, the Kotlin uninitialized-property error is
        // raised here instead of a plain NullPointerException.
        SwipeListBinding actionSheetConfig = binding;
        if (actionSheetConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) actionSheetConfig.recyclerView;
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(menuClickListener);
        recyclerView.setOnItemClickListener(itemClickListener);
        recyclerView.setOnItemMoveListener(itemMoveListener);
        recyclerView.setOnItemStateChangedListener(stateChangedListener);
        // Rows move by long-press drag only; swipe-to-dismiss is switched off.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setItemViewSwipeEnabled(false);
        // 1 is LinearLayoutManager.VERTICAL, with reverse layout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The adapter receives the same units list that onStart and loadUnits later refill.
        UnitSwipeAdapter adapter = new UnitSwipeAdapter(this, this.units);
        adapter.itemCallback = adapterListener;
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_units, menu);
        // menu may be null, which leaves menuItem null; setSwipeMode allows for that. The edit
        // item is shown here.
        menuItem = menu != null ? menu.findItem(R.id.item_edit) : null;
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The add item opens startMakeMoreActivity with no extra arguments and consumes the event.
        if (itemId == R.id.item_add) {
            AppUtilsKt.startMakeMoreActivity(this, null, null);
            return true;
        } else if (itemId == R.id.item_edit) {
            // With no units, the tap is consumed but edit mode does not change. A missing adapter
            // counts as not swiping, so the first toggle turns swiping on.
            if (units.size() > 0) {
                UnitSwipeAdapter adapter = this.adapter;
                setSwipeMode(!(adapter != null ? adapter.swipeEnabled : false));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The list is rebuilt on every start, not only once on create.
        ArrayList units = this.units;
        units.clear();
        Object repository = LessonRepository.instance;
        AppUtils.getAppConfig().getClass();
        units.addAll((Collection) LessonRepository.loadLessons());
        FlatAdapter swipeAdapter = this.adapter;
        if (swipeAdapter != null) {
            Intrinsics.checkNotNullParameter(units, "<set-?>");
            // The adapter is pointed back at the same list instance it already shares.
            swipeAdapter.items = units;
        }

        UnitSwipeAdapter adapter = this.adapter;
        if (adapter != null) {
            SwipeListBinding binding = this.binding;
            if (binding != null) {
                // Attaches the adapter's first swipe view delegate to the recycler view; this
                // needs binding as well as the adapter.
                adapter.swipeViewDelegate.attach(UnitSwipeAdapter.delegates[0], (SwipeRecyclerView) binding.recyclerView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }

        SwipeListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The hint is hidden when there are fewer than two units. For example, 0 or 1 unit passes
        // true and hides it, while 2 or more passes false and shows it.
        PlanViewHelper.setGone((TextView) binding2.text, units.size() < 2);
        if (units.size() > 0) {
            SwipeListBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The UserUnitsTip1 tip is requested only when at least one row exists, anchored to
            // the recycler view at position 0.
            AppCompatUtils.loadRecyclerData("UserUnitsTip1", (SwipeRecyclerView) binding3.recyclerView, 0);
        }
    }
    /**
     * Reloads the units from the database and redraws the list and the reorder hint, as onStart
     * does (used after a unit was renamed). With showTip the "UserUnitsTip1" tip may show as well.
     */
    public final void loadUnits(boolean showTip) {
        ArrayList units = this.units;
        units.clear();
        units.addAll((Collection) LessonRepository.loadLessons());
        // Unlike onStart, this does not reattach the swipe delegate. Each step is skipped rather
        // than throwing when the adapter or binding is null.
        FlatAdapter swipeAdapter = this.adapter;
        if (swipeAdapter != null) {
            swipeAdapter.items = units;
            swipeAdapter.notifyDataSetChanged();
        }
        SwipeListBinding binding = this.binding;
        if (binding != null) {
            PlanViewHelper.setGone((TextView) binding.text, units.size() < 2);
            if (showTip && units.size() > 0) {
                AppCompatUtils.loadRecyclerData("UserUnitsTip1", (SwipeRecyclerView) binding.recyclerView, 0);
            }
        }
    }
}
