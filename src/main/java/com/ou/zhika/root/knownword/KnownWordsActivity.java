/*
 * Shows a searchable list of known words, with an options menu and a dictation slide overlay.
 * createContentView inflates and verifies the layout and sets binding. onCreate then builds two
 * grouped adapters, creates the overlay and attaches the search listeners. startSearch numbers
 * each query with requestCounter and runs a KnownWordsLoadTask on a single-thread executor, and
 * onDestroy bumps the counter once more before shutting that executor down. refreshList chooses
 * one of the two adapters from a stored setting and shows an empty-state message when knownWords
 * is empty. Back closes the active overlay before normal handling.
 */
package com.ou.zhika.root.knownword;

import layouts.CardView1Binding;

import app.base.BaseActivity;

import app.core2.AppCompatUtils;

import util.AppUtils;
import androidx.viewbinding.ViewBindings;
import app.settings.AppUtilsKt;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionStyle;

import app.adapter2.GroupedAdapter;

import app.config2.SettingsStore;

import app.knownwords.KnownWordsAction;
import app.knownwords.KnownWordsAdapter;
import app.knownwords.KnownWordsClickListener;
import app.knownwords.KnownWordsEditorListener;
import app.knownwords.KnownWordsListener;
import app.knownwords.KnownWordsLoadTask;
import app.knownwords.LessonAdapter;

import overlay.OverlayUtils;

import app.support.MultiPurposeHolder;

import collections.ListUtils;

import ref.ActivityRef;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import androidx.recyclerview.widget.b0_2;
import app.adapter2.GroupedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.p_2;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class KnownWordsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    public CardView1Binding binding;
    /**
     * Pre-incremented by startSearch, so the first request id is 1, and incremented again in
     * onDestroy; each value is passed to the load task as its id.
     */
    public int requestCounter;
    /**
     * Built in onCreate; refreshList checks both adapters for null before using them.
     */
    public LessonAdapter wordAdapter;
    public KnownWordsAdapter mergedAdapter;
    public DictationSlideView dictationSlideView;
    public MultiPurposeHolder dictationPopup;
    /**
     * One worker thread, so load tasks run one at a time in submission order; it is shut down in
     * onDestroy.
     */
    public final ExecutorService searchExecutor = Executors.newSingleThreadExecutor();
    /**
     * Drives the empty-state check, the header count, the merged group and the options dialog
     * text.
     */
    public final ArrayList knownWords = new ArrayList<>();
    /**
     * Read here only to choose between the two empty-state messages.
     */
    public final ArrayList unknownWords = new ArrayList<>();
    /**
     * Used as the group content when the plain word adapter is shown.
     */
    public final ArrayList unknownWordItems = new ArrayList<>();
    /**
     * Data object given to LessonAdapter in onCreate and cleared and refilled by refreshList.
     */
    public final N0 wordDatas = new N0(3);
    /**
     * Data object given to KnownWordsAdapter in onCreate; refreshList refills it in merged mode.
     */
    public final N0 mergedDatas = new N0(3);
    /**
     * Three separate instances bound to this activity; refreshList attaches them only when the
     * merged list type is active.
     */
    public final KnownWordsListener swipeMenuCreator = new KnownWordsListener(this);
    public final KnownWordsListener menuClickListener = new KnownWordsListener(this);
    public final KnownWordsListener itemClickListener = new KnownWordsListener(this);
    /**
     * Set as the owner of the word adapter in onCreate.
     */
    public final ActivityRef wordSwipeListener = new ActivityRef(27, this);
    /**
     * Set as the owner of the merged adapter in onCreate.
     */
    public final e1_2 mergedSwipeListener = new e1_2(19, this);

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Uses the same pattern as DictationSlideView: missingId is set before each lookup, so the
     * exception names the first absent view. onCreate reads binding right after super.onCreate, so
     * binding must already be set by then.
     */
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492959, null, false);
        int missingId = 2131296405;
        Button searchButton = (Button) AppUtils.findChildViewById(view, 2131296405);
        if (searchButton != null) {
            missingId = 2131296535;
            Button clearButton = (Button) AppUtils.findChildViewById(view, 2131296535);
            if (clearButton != null) {
                missingId = 2131296702;
                EditText searchInput = (EditText) AppUtils.findChildViewById(view, 2131296702);
                if (searchInput != null) {
                    missingId = 2131296979;
                    if ((AppBarLayout) AppUtils.findChildViewById(view, 2131296979) != null) {
                        missingId = 2131297120;
                        SwipeRecyclerView recyclerView = (SwipeRecyclerView) AppUtils.findChildViewById(view, 2131297120);
                        if (recyclerView != null) {
                            missingId = 2131297328;
                            if ((Toolbar) AppUtils.findChildViewById(view, 2131297328) != null) {
                                missingId = 2131297337;
                                if ((LinearLayout) AppUtils.findChildViewById(view, 2131297337) != null) {
                                    missingId = 2131297368;
                                    TextView emptyView = (TextView) AppUtils.findChildViewById(view, 2131297368);
                                    if (emptyView != null) {
                                        // The layout root must be a RelativeLayout, or this cast
                                        // throws.
                                        RelativeLayout root = (RelativeLayout) view;
                                        this.binding = new CardView1Binding(root, searchButton, clearButton, searchInput,
                                                recyclerView, emptyView, 5);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        // Must stay the same layout id that createContentView inflates.
        return 2131492959;
    }

    @Override
    public final String getActionBarTitle() {
        return this.getString(2131886456);
    }

    /**
     * Safe to call repeatedly, since each call submits a new task carrying a higher request id.
     */
    public final void startSearch() {
        Editable text = ((EditText) this.binding.searchInput).getText();
        String query;
        // A null Editable becomes an empty query instead of a null being passed to the task.
        if (text != null) {
            query = text.toString();
        } else {
            query = "";
        }

        // Label string handed to the task together with the query.
        String unknown = this.getString(2131886457);
        int requestId = ++this.requestCounter;
        KnownWordsLoadTask task = new KnownWordsLoadTask(this, query, unknown, requestId);
        this.searchExecutor.execute(task);
    }

    /** Closes the keyboard once the typed text has been taken. */
    public final void submitWords() {
        this.hideKeyboard();
    }

    /** Searches again with the text in the input box. */
    public final void reload() {
        this.startSearch();
    }

    /**
     * Expects onCreate to have run, because it uses binding and the adapters that onCreate
     * creates.
     */
    public final void refreshList() {
        ArrayList list = this.knownWords;
        // Visibility 0 is VISIBLE and 8 is GONE. The message shown depends on whether unknownWords
        // holds anything.
        if (list.isEmpty()) {
            String emptyText = this.getString(!this.unknownWords.isEmpty() ? 2131886450 : 2131886449);
            ((TextView) this.binding.emptyView).setText(emptyText);
            ((TextView) this.binding.emptyView).setVisibility(0);
        } else {
            ((TextView) this.binding.emptyView).setVisibility(8);
        }

        ((SwipeRecyclerView) this.binding.recyclerView).setAdapter(null);
        // A true setting selects the merged adapter with swipe menus and item clicks; false
        // selects the plain word adapter. The adapter is cleared just before, so only one adapter
        // is ever attached at a time.
        if (SettingsStore.getInstance().knownWordListType) {
            ((SwipeRecyclerView) this.binding.recyclerView).setSwipeMenuCreator(this.swipeMenuCreator);
            ((SwipeRecyclerView) this.binding.recyclerView).setOnItemMenuClickListener(this.menuClickListener);
            ((SwipeRecyclerView) this.binding.recyclerView).setOnItemClickListener(this.itemClickListener);
            ((SwipeRecyclerView) this.binding.recyclerView).setAdapter(this.mergedAdapter);
            N0 datas = this.mergedDatas;
            datas.B();
            // Both branches format the header from the size of knownWords.
            String header = this.getString(2131886437, Integer.valueOf(list.size()));
            datas.k(header, list);
            GroupedAdapter grouped = this.mergedAdapter;
            // Groups are pushed only when the adapter exists, so a call before onCreate does not
            // throw here.
            if (grouped != null) {
                grouped.setGroups(datas);
            }

            b0_2 adapter = this.mergedAdapter;
            if (adapter != null) {
                adapter.f();
            }
        } else {
            ((SwipeRecyclerView) this.binding.recyclerView).setAdapter(this.wordAdapter);
            N0 datas = this.wordDatas;
            datas.B();
            String header = this.getString(2131886437, Integer.valueOf(list.size()));
            datas.k(header, this.unknownWordItems);
            GroupedAdapter grouped = this.wordAdapter;
            if (grouped != null) {
                grouped.setGroups(datas);
            }

            b0_2 adapter = this.wordAdapter;
            if (adapter != null) {
                adapter.f();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both adapters share their first layout id and differ in the second, and each keeps its
        // own data object.
        LessonAdapter lessonAdapter = new LessonAdapter(this, 2131492948, 2131492946, this.wordDatas);
        lessonAdapter.owner = this.wordSwipeListener;
        this.wordAdapter = lessonAdapter;

        KnownWordsAdapter knownWordsAdapter = new KnownWordsAdapter(this, 2131492948, 2131492947, this.mergedDatas);
        knownWordsAdapter.owner = this.mergedSwipeListener;
        this.mergedAdapter = knownWordsAdapter;

        // Orientation 1 is vertical and false means not reversed, giving a plain top-to-bottom
        // list.
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        ((SwipeRecyclerView) this.binding.recyclerView).setLayoutManager(manager);
        Context context = AppCompatUtils.getAppContext();
        // The slide view is built with the application context rather than the activity, then
        // wrapped in an overlay that this activity holds.
        DictationSlideView slideView = new DictationSlideView(context, null);
        slideView.setTag(Integer.valueOf(4));
        this.dictationSlideView = slideView;
        this.dictationPopup = OverlayUtils.ensureSlideOverlay(slideView, this, -1);
        ((Button) this.binding.clearButton).setOnClickListener(new KnownWordsClickListener(this, 0));
        ((EditText) this.binding.searchInput).setOnEditorActionListener(new KnownWordsEditorListener(0, this));
        ((Button) this.binding.searchButton).setOnClickListener(new KnownWordsClickListener(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131558400, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final void onDestroy() {
        // The counter is bumped before shutdown, so any task still holding the old id no longer
        // matches the latest value.
        ++this.requestCounter;
        super.onDestroy();
        // shutdownNow interrupts a running task and discards any queued ones.
        this.searchExecutor.shutdownNow();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs a search every time the activity becomes visible, so the list reloads after
        // returning from another screen.
        this.startSearch();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is BACK. An active slide overlay is hidden and the key is consumed; otherwise
        // a second check may consume it before default handling.
        if (keyCode == 4) {
            MultiPurposeHolder popup = this.dictationPopup;
            if (popup != null && popup.isSlideActive()) {
                MultiPurposeHolder current = this.dictationPopup;
                if (current != null) {
                    current.hide();
                }

                return true;
            }

            if (p_2.h().e()) {
                p_2.h().c();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only this menu id opens the action sheet; any other item goes to the default handling.
        if (item.getItemId() == 2131296815) {
            ArrayList actions = new ArrayList<>();
            String title = com.umeng.commonsdk.a_2.t("\u267b\ufe0f", this.getString(2131886386));
            actions.add(new ActionItem(title, null, new KnownWordsAction(this, 2), 14));
            // The box glyph shows the current knownWordListShowMark setting, either checked or
            // unchecked.
            title = com.umeng.commonsdk.a_2.f(SettingsStore.getInstance().knownWordListShowMark ? "\u2611 " : "\u2610 ",
                    this.getString(2131886448));
            actions.add(new ActionItem(title, null, new KnownWordsAction(this, 3), 14));
            title = com.umeng.commonsdk.a_2.t("\u26a1\ufe0f", this.getString(2131886941));
            actions.add(new ActionItem(title, null, new KnownWordsAction(this, 4), 14));
            title = this.getString(2131886388);
            ActionStyle style = ActionStyle.DESTRUCTIVE;
            // The fourth action uses the destructive style and a different final argument from the
            // other three.
            actions.add(new ActionItem(title, style, new KnownWordsAction(this, 5), 12));
            // The dialog text is built from knownWords, so it reflects the most recent search.
            AppCompatUtils.showOptionsDialog(ListUtils.joinToString(this.knownWords, "", null, null, null, 62),
                    this.getString(2131886457), actions, this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Searches again, so a word just removed leaves the list. */
    public final void refreshKnownWords() {
        // Goes through reload and startSearch, so the refreshed list is still filtered by whatever
        // the input box holds.
        reload();
    }
}
