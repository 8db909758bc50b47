/*
 * Shows one plan's pieces in a list and offers actions on it. The plan comes out of DataStash
 * under "KEY_PLAN" in onCreate and is put back under the same key in onSaveInstanceState, so a
 * recreated activity finds it again. createContentView fills binding, which onCreate and
 * updatePlan need for the list, and each new PlanDetailAdapter is built from the plan field. The
 * more menu item is shown only for a plan with an id and opens an action sheet whose items run
 * PlanDetailAction. showConfirmDialog hands typed text to PlanTextInputHandler, and both it and
 * the sheet pick their strings by whether any piece text is longer than one character.
 */
package com.ou.zhika.root.plan;

import kotlin.collections.CollectionsKt;
import android.support.v4.media.session.SessionHolder;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionSheetDialogFragment;
import app.menu.ActionModeWrapper;
import app.base.BaseActivity;
import app.binding.AppBarBinding;
import app.core2.AppCompatUtils;
import app.handler.ResourceHandler;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.plan.ui.PlanDetailAction;
import plandetail.PlanDetailAdapter;
import app.plan.ui.PlanTextInputHandler;
import app.edge.DataStash;
import store.ObjectStore;
import app.settings.AppUtilsKt;
import util.AppUtils;

import J6.s_2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.ou.zhika.managers.plan.Piece;
import com.ou.zhika.managers.plan.Plan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlanDetailActivity extends BaseActivity {
    public final int maxPieces = 20;

    /**
     * Null until onCreate finds a Plan in the stash; each handler checks it and returns early, or
     * hides the menu item, while it is still null.
     */
    public Plan plan;

    /**
     * Assigned only in createContentView; its secondary view is the ListView that receives each
     * PlanDetailAdapter.
     */
    public ResourceHandler binding;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131493118, null, false);
        // Holds the ID of the view being looked up, so the exception below names the first one
        // missing; if the ListView exists but the app bar view does not, it names 2131296979.
        int modelField = 2131296873;
        ListView collectionWrapper = (ListView) ViewBindings.findChildViewById(view, 2131296873);
        if (collectionWrapper != null) {
            modelField = 2131296979;
            View view2 = ViewBindings.findChildViewById(view, 2131296979);
            if (view2 != null) {
                // The app bar is bound only to confirm that it is present; the result is not kept.
                AppBarBinding.bind(view2);
                LinearLayout modelProvider = (LinearLayout) view;

                this.binding = new ResourceHandler(modelProvider, 18, collectionWrapper);
                Intrinsics.checkNotNullExpressionValue(modelProvider, "getRoot(...)");
                return (View) modelProvider;
            }
        }
        // Reached only when a required child view is absent, so a layout without these views fails
        // at once with the missing ID's resource name.
        String resourceKey = view.getResources().getResourceName(modelField);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceKey));
    }

    @Override
    public final int getLayoutResId() {
        return 2131493118;
    }

    @Override
    public final String getActionBarTitle() {
        String stringValue = getString(2131886924);
        Intrinsics.checkNotNullExpressionValue(stringValue, "getString(...)");
        return stringValue;
    }

    /**
     * Does nothing without a plan. Gathers every text of every piece into one list, then picks the
     * first item's title by whether any of them is longer than one character.
     */
    public final void showPlanOptions() {
        Plan planModel = this.plan;
        if (planModel == null) {
            return;
        }

        // Collect the texts of all pieces of the plan
        List<Piece> list = planModel.pieces;
        List<String>  mutableList = new ArrayList<>();
        Iterator pieceIterator = list.iterator();

        while (pieceIterator.hasNext()) {
            Piece piece = (Piece) pieceIterator.next();
            CollectionsKt.addAll(mutableList, piece.texts);
        }

        // Set when any text is longer than one character
        boolean isSingleCharacter = false;
        // True when no texts were collected; the scan is then skipped and the flag stays false.
        boolean isNotEmpty = mutableList.isEmpty();
        // The labelled break leaves the block with the flag true at the first long text; running
        // out of texts sets it false. For texts "a", "bc" it stops at "bc" with true; for "a", "b"
        // it ends false.
        label64:
        if (!isNotEmpty) {
            Iterator textIterator = mutableList.iterator();

            while (textIterator.hasNext()) {
                String text = (String) textIterator.next();
                if (text.length() > 1) {
                    isSingleCharacter = true;
                    break label64;
                }
            }

            isSingleCharacter = false;
        }

        List<ActionItem> list2 = J6.i_2.w0(s_2.a);
        // With no text longer than one character the first item uses 2131886922, otherwise
        // 2131886923.
        String title1 = !isSingleCharacter ? getString(2131886922) : getString(2131886923);
        Intrinsics.checkNotNullExpressionValue(title1, "getString(...)");
        // The number given to PlanDetailAction differs for each use: 1 and 2 in this sheet,
        // DEFAULT_INDEX 0 in onStart.
        ActionItem action1 = new ActionItem((String) title1, null, new PlanDetailAction(this, 1), 14);
        list2.add(action1);
        String title2 = getString(2131886929);
        Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
        ActionItem action2 = new ActionItem((String) title2, null, new PlanDetailAction(this, 2), 14);
        list2.add(action2);
        // The sheet gets the items in the order built, the chosen first item and then the
        // 2131886929 item, and is shown through the support fragment manager.
        ActionModeWrapper sheet = new ActionModeWrapper(4);
        sheet.wrappers = null;
        sheet.menus = null;
        sheet.setItems(list2);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        AppCompatUtils.showActionSheet(sheet, fragmentManager);
    }

    /**
     * Reads the plan again from the database by its id and shows its title; a plan without an id
     * stays as it is.
     */
    public final void reloadPlan() {
        Plan current = this.plan;
        if (current != null && current.planId != null) {
            Plan loaded = PlanViewHelper.loadPlan(current.planId);
            // A failed load keeps the current plan instead of clearing it, so later handlers still
            // have one to act on.
            if (loaded != null) {
                this.plan = loaded;
            }
        }
        // Runs even when nothing was reloaded, so the title always matches whatever plan is held.
        this.applyTitle();
    }

    /**
     * An empty list only shows a toast; otherwise AppUtils.addMissingItemsToPlan works on
     * planModel, and a false result shows a second toast and stops. Only after success are the
     * title, the list and the success toast refreshed.
     */
    public final void updatePlan(ArrayList linkedList, Plan planModel) {
        boolean isEmpty = linkedList.isEmpty();

        if (isEmpty) {
            AppHelper.showResToast(2131886913);
            return;
        } else {
            boolean isSaved = AppUtils.addMissingItemsToPlan(linkedList, planModel);
            if (!isSaved) {
                AppHelper.showResToast(2131886914);
                return;
            }
        }
        this.applyTitle();
        // The new adapter reads this.plan, not the planModel argument, so the list shows whatever
        // the field holds.
        Plan planView = this.plan;
        if (planView != null) {
            ResourceHandler bind = this.binding;
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // A fresh adapter replaces the old one, so the list is rebuilt from the plan's current
            // pieces.
            PlanDetailAdapter adapter = new PlanDetailAdapter(this, planView);
            ((ListView) bind.secondary).setAdapter(adapter);
        }

        AppHelper.showResToast(2131886912);
    }

    /**
     * Does nothing without a plan. Uses the same long-text test as showPlanOptions to choose the
     * dialog's title and hint, and pre-fills the input with content.
     */
    public final void showConfirmDialog(String content) {
        Plan planModel = this.plan;
        if (planModel == null) {
            return;
        }

        List<Piece> list = planModel.pieces;
        List<String> mutableList = new ArrayList<>();
        Iterator pieceIterator = list.iterator();

        while (pieceIterator.hasNext()) {
            Piece piece = (Piece) pieceIterator.next();
            CollectionsKt.addAll(mutableList, piece.texts);
        }

        // Set when any text is longer than one character
        boolean isSingle = false;
        boolean isNotEmpty = mutableList.isEmpty();

        label64:
        if (!isNotEmpty) {
            Iterator itemIterator = ((Iterable) mutableList).iterator();

            while (itemIterator.hasNext()) {
                String piece = (String) itemIterator.next();
                if (piece.length() > 1) {
                    isSingle = true;
                    break label64;
                }
            }

            isSingle = false;
        }

        // The handler receives the inverse flag: true when no text exceeds one character,
        // including when there are no texts at all. For texts "ab" the flag is true, so the
        // handler gets false.
        boolean isSourceSingleCharacter = !isSingle;
        String title = !isSingle ? getString(2131886917) : getString(2131886918);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String hint = !isSingle ? getString(2131886915) : getString(2131886916);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        String noText = getString(2131886907);
        Intrinsics.checkNotNullExpressionValue(noText, "getString(...)");
        // The typed text goes to PlanTextInputHandler together with this activity and the plan
        // captured at the start of this method.
        AppCompatUtils.showConfirmDialog(title, null, content, hint, noText, null, null,
            null, 10000, true, this, new PlanTextInputHandler(isSourceSingleCharacter, this, planModel), 226);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object stashInstance = DataStash.INSTANCE;
        // Anything stored under the key that is not a Plan is treated as absent.
        Object stored = DataStash.take(ObjectStore.getDefault(), "KEY_PLAN");
        Plan planModel;
        if (stored instanceof Plan) {
            planModel = (Plan) stored;
        } else {
            planModel = null;
        }

        // Only a found Plan replaces the field, so a missing entry leaves any plan already held in
        // place.
        if (planModel != null) {
            plan = planModel;
        }

        Plan planView = plan;
        if (planView != null) {
            applyTitle();
            ResourceHandler bind = binding;
            // binding must already have been set by createContentView at this point; otherwise
            // this throws.
            if (bind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            PlanDetailAdapter adapter = new PlanDetailAdapter(this, planView);
            ((ListView) bind.secondary).setAdapter(adapter);
            // Re-runs onPrepareOptionsMenu now that the plan is known, so the more item's
            // visibility is computed again.
            invalidateOptionsMenu();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131558414, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the more item is handled here; every other item goes to the superclass.
        if (item.getItemId() == 2131296827) {
            showPlanOptions();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu items) {
        MenuItem menuItem;
        if (items != null) {
            menuItem = items.findItem(2131296827);
            if (menuItem != null) {
                Plan planModel = this.plan;
                // Visible only when a plan is held and it has an id; no plan, or a plan with a
                // null id, hides it.
                boolean visible = (planModel != null ? planModel.planId : null) != null;
                menuItem.setVisible(visible);
            }
        }

        return super.onPrepareOptionsMenu(items);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Plan planModel = plan;
        if (planModel != null) {
            Object stashInstance = DataStash.INSTANCE;
            // Written under the same key that onCreate takes from; with no plan nothing is stored.
            ObjectStore.getDefault().put(planModel, "KEY_PLAN");
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Plan plan = this.plan;
        Integer model;
        if (plan != null) {
            model = plan.planId;
        } else {
            model = null;
        }

        // Without a plan, or with a plan whose id is null, nothing is scheduled.
        if (model == null) {
            return;
        }

        // Runs on every start for a plan with an id, not only the first one.
        a_2.t(1.5F, new PlanDetailAction(this, DEFAULT_INDEX));
    }

    /** The first-use tip of the more menu: opens the plan's options sheet (showPlanOptions). */
    public final void refreshPlan() {
        showPlanOptions();
    }
}
