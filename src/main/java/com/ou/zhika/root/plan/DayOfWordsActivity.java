/*
 * Shows the words of one study-plan day as a grouped, filterable list and starts card study from
 * them. The plan and day come out of DataStash under "KEY_PLAN" and "KEY_DAYOF" in onCreate, and
 * onSaveInstanceState puts them back under the same keys, so they survive recreation. onStart
 * calls loadPlan to refetch the plan by id. refreshWords turns the raw words list into
 * selectedWords, rebuilds the list data with a character-count header and enables or disables the
 * two bottom buttons. startStudy builds the card text from selectedWords, optionally shuffled.
 * onCreate reads binding, which only createContentView assigns, so that must run first.
 */
package com.ou.zhika.root.plan;

import androidx.viewbinding.ViewBindings;
import android.support.v4.media.session.SessionHolder;

import app.handler.ActionSheetConfig;

import app.work.DayOfHolder;

import app.support.MultiPurposeHolder;

import app.menu.ActionModeWrapper;

import app.review.ReviewListAdapter;

import app.collections.ListUtils;
import app.collections.EmptyList;
import app.collections.EmptySetHolder;

import app.base.BaseActivity;

import app.plan.ui.DayOfWordsTask;

import app.plan.ui.DayOfWordsToggleListener;

import app.pdf.enums.ThemeStyle;

import app.binding.AppBarBinding;

import app.dictionary.LessonItem;

import app.util2.AppHelper;

import app.util5.AppUtils;

import app.util3.AppUtils2;
import app.util3.ViewUtils;

import app.core2.AppCompatUtils;

import app.quota.LimitGuard;

import app.actionsheet.ActionItem;

import app.settings.AppUtilsKt;

import app.plan.PlanViewHelper;

import app.shape.GestureRecognizer;

import app.helper.AnalyticsEvents;

import app.dictation.DispatchRunnable;

import app.ui.CoroutineDefaults;

import text.TextUtils2;


import app.edge.DataStash;

import app.edge.NotificationCenter;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;

import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.ou.zhika.root.plan.piececountpicker.PieceCountSlideView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class DayOfWordsActivity extends BaseActivity {

    public static final int NONE = 0;

    /**
     * Both are set from DataStash in onCreate; loadPlan replaces plan with a fresh load when it
     * has a planId. A null dayOf gives an empty title and makes the limit checks use day index 0.
     */
    public Plan plan;
    public DayOf dayOf;
    /**
     * Set only by createContentView: callback is the root layout, items the bottom-bar config
     * holding both buttons, wrappers the SwipeRecyclerView and menus the empty-state TextView.
     */
    public ActionModeWrapper binding;
    public ReviewListAdapter adapter;

    /**
     * Registered as the adapter's listener in onCreate.
     */
    public final DayOfHolder itemActionListener = new DayOfHolder(13, this);

    /**
     * Raw word entries; refreshWords reads this list but never changes it.
     */
    public final ArrayList words = (ArrayList) ListUtils.createMutableList(EmptyList.INSTANCE);
    /**
     * Rebuilt from words on every refreshWords call; startStudy takes its characters from here,
     * and the bottom buttons are enabled only while it is non-empty.
     */
    public final ArrayList<LessonItem> selectedWords = (ArrayList) ListUtils.createMutableList(EmptyList.INSTANCE);
    public final Set<String> knownFilters = (Set) ListUtils.createMutableSet(EmptySetHolder.value);
    /**
     * Handed to ReviewListAdapter in onCreate; refreshWords calls B and then k on it, with the
     * header text and selectedWords, before pushing it to the adapter.
     */
    public final N0 items = new N0(3);

    /**
     * Each view/holder pair is created once in onCreate, the holder coming from
     * ensureSlideOverlay; onKeyDown checks the holders.
     */
    public DictationSlideView dictationSlideView;
    public MultiPurposeHolder dictationSlide;
    public PieceCountSlideView pieceCountSlideView;
    public MultiPurposeHolder pieceCountSlide;
    /**
     * Installed as the piece-count overlay's listener in onCreate.
     */
    public final GestureRecognizer pieceCountCallback = new GestureRecognizer(9);


    /**
     * Clears selectedWords first, so repeated calls, such as one per filter-change notification,
     * never accumulate entries.
     */
    public final void refreshWords() {
        selectedWords.clear();
        // Each raw word passes through a_2.j and then filterLessonTexts; a null result drops that
        // word, so selectedWords can be shorter than words.
        final ArrayList filtered = new ArrayList();
        Iterator iterator1 = words.iterator();
        while (iterator1.hasNext()) {
            final LessonItem a2 = app.util4.AppUtils.filterLessonTexts(android.support.v4.media.session.a_2.j((LessonItem) iterator1.next()));
            if (a2 != null) {
                filtered.add(a2);
            }
        }
        selectedWords.addAll(filtered);
        items.B();

        // character count over all word texts
        int totalCharCount = 0;
        // Example: two words whose texts have lengths 2 and 3 after removeWhitespace give 5; a
        // null text adds 0.
        for (final LessonItem w : selectedWords) {
            final String texts = w.getTexts();
            totalCharCount += texts != null ? TextUtils2.removeWhitespace(texts).length() : 0;
        }

        // The count is formatted into string 2131886248 as its only argument, and that header is
        // passed in together with selectedWords.
        items.k(getString(2131886248, new Object[] { totalCharCount }), selectedWords);
        // adapter stays null until onCreate builds it; the grouped data is rebuilt either way, and
        // setGroups and f run only when an adapter exists.
        if (adapter != null) {
            adapter.setGroups(items);
        }
        if (adapter != null) {
            adapter.f();
        }

        ((Button) ((ActionSheetConfig) binding.items).primaryButton).setEnabled(!selectedWords.isEmpty());
        ((Button) ((ActionSheetConfig) binding.items).secondaryButton).setEnabled(!selectedWords.isEmpty());

        // The empty-state label receives the same emptiness flag.
        ViewUtils.updateFilterLabel((TextView) binding.menus, selectedWords.isEmpty());
    }

    /**
     * Inflates layout 2131493114 and requires every looked-up child; at the first missing one it
     * throws a NullPointerException naming that id's resource. id and barChildId track the last id
     * looked up. A missing bar child is named through bottomBar's resources. break lookup skips
     * that throw, so a missing app bar, list or empty text is named through the root's resources.
     */
    @Override
    public final View createContentView() {
        final View view = getLayoutInflater().inflate(2131493114, null, false);
        int id = 2131296737;
        final View bottomBar = AppUtils.findChildViewById(view, 2131296737);
        lookup: {
            if (bottomBar != null) {
                int barChildId = 2131296518;
                final Button firstButton = (Button) AppUtils.findChildViewById(bottomBar, 2131296518);
                if (firstButton != null) {
                    barChildId = 2131296546;
                    final Button secondButton = (Button) AppUtils.findChildViewById(bottomBar, 2131296546);
                    if (secondButton != null) {
                        barChildId = 2131297180;
                        // The image and relative-layout children are only checked for presence;
                        // neither is kept in the binding.
                        if ((ImageView) AppUtils.findChildViewById(bottomBar, 2131297180) != null) {
                            final LinearLayout barLayout = (LinearLayout) bottomBar;
                            if ((RelativeLayout) AppUtils.findChildViewById(bottomBar, 2131297335) != null) {
                                final ActionSheetConfig barConfig = new ActionSheetConfig(barLayout, firstButton, secondButton, 11);
                                id = 2131296979;
                                final View appBar = AppUtils.findChildViewById(view, 2131296979);
                                if (appBar != null) {
                                    AppBarBinding.bind(appBar);
                                    id = 2131297120;
                                    final SwipeRecyclerView listView = (SwipeRecyclerView) AppUtils.findChildViewById(view, 2131297120);
                                    if (listView != null) {
                                        id = 2131297380;
                                        final TextView emptyText = (TextView) AppUtils.findChildViewById(view, 2131297380);
                                        if (emptyText != null) {
                                            final LinearLayout root = (LinearLayout) view;
                                            final ActionModeWrapper wrapper = new ActionModeWrapper();
                                            wrapper.callback = root;
                                            wrapper.items = barConfig;
                                            wrapper.wrappers = listView;
                                            wrapper.menus = emptyText;
                                            this.binding = wrapper;
                                            return root;
                                        }
                                    }
                                }
                                break lookup;
                            }
                            // Reached when the RelativeLayout is missing, so the message names it
                            // rather than the ImageView id still held in barChildId.
                            barChildId = 2131297335;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(bottomBar.getResources().getResourceName(barChildId)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int getLayoutResId() {
        // Same layout id that createContentView inflates.
        return 2131493114;
    }

    // a crown is appended to the title when the day is locked
    @Override
    public final String getActionBarTitle() {
        String str;
        // The limit check takes the day index (0 without a day) and false; when it passes, the
        // title is the plain day label, or "" when there is no day.
        if (LimitGuard.canAddPlanDayOf(AppHelper.getLimitGuard(),
                dayOf == null ? 0 : dayOf.dayIndex, false)) {
            str = dayOf == null ? "" : dayOf.getDayLabel();
        } else {
            String dayLabel = "";
            if (dayOf != null) dayLabel = dayOf.getDayLabel();
            str = dayLabel + "\uD83D\uDC51";
        }
        return str;
    }

    /**
     * Builds a one-entry action sheet labelled with string 2131886243, whose action is
     * DayOfWordsTask code 3, and shows it through the support fragment manager;
     * onOptionsItemSelected calls this for item 2131296827.
     */
    public final void showActionMenu() {
        final String text = getString(2131886243);
        ActionItem actionItem = new ActionItem(text, null, new DayOfWordsTask(this, 3), 14);
        ArrayList<ActionItem> arrayList = new ArrayList<>();
        arrayList.add(actionItem);
        ActionModeWrapper sheet = new ActionModeWrapper(4);
        sheet.wrappers = null;
        sheet.menus = null;
        sheet.setItems(arrayList);
        AppCompatUtils.showActionSheet(sheet, getSupportFragmentManager());
    }

    /**
     * Returns silently when the limit check with true fails or hasPendingResult reports true;
     * nothing happens either when plan or dayOf is null.
     */
    public final void startStudy(final boolean random) {
        final LimitGuard limitGuard = AppHelper.getLimitGuard();
        final int dayIndex = dayOf == null ? 0 : dayOf.dayIndex;
        if (!LimitGuard.canAddPlanDayOf(limitGuard, dayIndex, true)) {
            return;
        }
        if (this.hasPendingResult()) {
            return;
        }
        final Plan plan = this.plan;
        if (plan != null) {
            final DayOf dayOf = this.dayOf;
            if (dayOf != null) {
                // Flattens every selected word into characters via splitChars; a word with null
                // texts adds nothing, so an empty selection yields an empty list.
                final ArrayList list = new ArrayList();
                final Iterator iterator = selectedWords.iterator();
                while (iterator.hasNext()) {
                    final String texts = ((LessonItem) iterator.next()).getTexts();
                    if (texts != null) {
                        list.addAll((Collection) AppUtils.splitChars(texts));
                    }
                }
                // When the split list holds a multi-character entry, the stored card style is
                // switched to Style4 before the card activity starts; otherwise the stored style
                // is left unchanged.
                if (AppUtils.hasMultiCharWord(list)) {
                    AppUtilsKt.getSettingsStore().setCardStyle(ThemeStyle.Style4);
                }
                // With 0 or 1 characters n is at most 0 and the loop does not run; with 3
                // characters it runs for i = 0 and i = 1, each drawing a swap index from the range
                // built from i and the list size.
                if (random) {
                    // shuffle by swapping each position with a random later one
                    for (int i = 0, n = list.size() - 1; i < n; ++i) {
                        app.ui.util.AppUtils.swapListItems(list, i, app.util4.AppUtils.randomIntInRange(CoroutineDefaults.random, app.util4.AppUtils.createExclusiveRange(i, list.size())));
                    }
                }
                // The characters are joined back into one string and sent, together with plan and
                // dayOf, to the card activity.
                AppUtils.startMakeCardActivity(this, AppUtils.joinWords(list), 0, null, plan, dayOf, 8);
                String eventId;
                // The event name records whether the order was shuffled.
                if (random) {
                    eventId = "dayOfStartStudyRandom";
                }
                else {
                    eventId = "dayOfStartStudy";
                }
                AnalyticsEvents.logEvent(eventId);
            }
        }
    }

    /**
     * A null plan or null planId leaves this.plan as it is. Whether or not a refetch happened, two
     * DayOfWordsTask instances, codes 1 and 2, are then handed to a_2.s.
     */
    public final void loadPlan() {
        if (plan != null && plan.planId != null) {
            Plan plan = this.plan;
            if (plan != null) {
                final Number planId = plan.planId;
                if (planId != null) {
                    final int intValue = planId.intValue();
                    this.plan = PlanViewHelper.loadPlan(intValue);
                }
            }
        }
        android.support.v4.media.session.a_2.s(new DayOfWordsTask(this, 1), new DayOfWordsTask(this, 2));
    }

    @Override
    public final void onNotified(final Object o, String s) {
        super.onNotified(o, s);
        // Only the known-word filter notification, which onCreate subscribes to, triggers
        // refreshWords; every other name reaches only the superclass.
        if (s.equals("KnownWordListFilterChanged")) {
            refreshWords();
        }
    }

    @Override
    public final void onCreate(Bundle o) {
        super.onCreate(o);

        // Subscribes this activity, so that onNotified re-runs refreshWords when the known-word
        // filter changes.
        NotificationCenter.INSTANCE.addObserver("KnownWordListFilterChanged", this);

        // Takes back what onSaveInstanceState put under the same key on the same store; the field
        // is overwritten only when a value of the right type is found.
        final Object storedPlan = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_PLAN");
        final Plan plan = storedPlan instanceof Plan ? (Plan) storedPlan : null;
        if (plan != null) {
            this.plan = plan;
        }
        final Object storedDayOf = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_DAYOF");
        final DayOf dayOf = storedDayOf instanceof DayOf ? (DayOf) storedDayOf : null;
        if (dayOf != null) {
            this.dayOf = dayOf;
        }
        // The adapter is built over this.items, with layouts 2131493117 and 2131493116, and it
        // forwards item actions to itemActionListener.
        final ReviewListAdapter listAdapter = new ReviewListAdapter(this, 2131493117, 2131493116, this.items, 2);
        listAdapter.listener = this.itemActionListener;
        this.adapter = listAdapter;
        final LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        // binding is assigned only in createContentView, which must have run before this line, or
        // binding is null here.
        final SwipeRecyclerView recyclerView = (SwipeRecyclerView) this.binding.wrappers;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this.adapter);
        ((Button) ((ActionSheetConfig) this.binding.items).primaryButton).setOnClickListener(new DayOfWordsToggleListener(this, 0));
        ((Button) ((ActionSheetConfig) this.binding.items).secondaryButton).setOnClickListener(new DayOfWordsToggleListener(this, 1));
        // Each overlay is created once per instance, and the slide views are tagged 3 and 4. The
        // dictation view is built with the application context, the piece-count view with this
        // activity.
        if (this.dictationSlideView == null) {
            final Context context = AppCompatUtils.getAppContext();
            final DictationSlideView view = new DictationSlideView(context, null);
            view.setTag(Integer.valueOf(3));
            this.dictationSlideView = view;
            this.dictationSlide = app.ui.util.AppUtils.ensureSlideOverlay(view, this, -1);
        }
        if (this.pieceCountSlideView == null) {
            final PieceCountSlideView view = new PieceCountSlideView(this, null);
            view.setTag(Integer.valueOf(4));
            this.pieceCountSlideView = view;
            (this.pieceCountSlide = app.ui.util.AppUtils.ensureSlideOverlay(view, this, -1)).listener = this.pieceCountCallback;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131558412, menu);
        if (menu != null) {
            // Adds the known-word filter item on top of menu 2131558412.
            AppUtils2.addKnownWordMenuItem(menu);
        }
        return true;
    }

    @Override
    public final boolean onKeyDown(int n, KeyEvent keyEvent) {
        // For key code 4, an active dictation overlay is hidden first, otherwise an active
        // piece-count overlay, and the event is consumed. With neither active, or for any other
        // key, the superclass handles it.
        if (n == 4) {
            if (this.dictationSlide != null && this.dictationSlide.isSlideActive()) {
                if (this.dictationSlide != null) {
                    this.dictationSlide.hide();
                }
                return true;
            }
            if (this.pieceCountSlide != null && this.pieceCountSlide.isSlideActive()) {
                if (this.pieceCountSlide != null) {
                    this.pieceCountSlide.hide();
                }
                return true;
            }
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // 69600024 goes to the known-word filter handler and 2131296827 opens showActionMenu; both
        // consume the click, and any other id goes to the superclass.
        final int n = menuItem.getItemId();
        if (n != 69600024) {
            if (n == 2131296827) {
                this.showActionMenu();
                return true;
            }
        } else {
            AppUtils2.onKnownWordFilterClick(menuItem);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        // Stores plan and dayOf under the keys onCreate takes back from; a null field is not
        // stored, and onCreate then keeps its current value.
        final Plan plan = this.plan;
        if (plan != null) {
            AppUtilsKt.getNetworkManager().put(plan, "KEY_PLAN");
        }
        final DayOf dayOf = this.dayOf;
        if (dayOf != null) {
            AppUtilsKt.getNetworkManager().put(dayOf, "KEY_DAYOF");
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Refetches the plan on every start before the tip check. The DispatchRunnable goes to the
        // one-time runner under "DayOfWordsTip01" only when this day has more than one new piece
        // text.
        this.loadPlan();
        if (this.plan != null && this.dayOf != null
                && this.plan.getNewPieceTexts(this.dayOf).size() > 1) {
            app.ui.util.AppUtils.getOneTimeRunner().runOnce(new DispatchRunnable(5, this), "DayOfWordsTip01");
        }
    }

    /** Loads the plan and the day's words again (loadPlan), under the name the word tasks call. */
    public final void reloadViews() {
        loadPlan();
    }
}
