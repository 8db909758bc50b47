/*
 * Shows the user's favorites from the UFavorite table in a swipeable list, in one of two modes
 * chosen by SettingsStore's favListType: a flat list of individual entries, or lessons grouped
 * from them. reloadFavorites is the central path. It queries every favorite row, sorts the rows
 * into buckets by orderIndex 1 or 2 and by trimmed length of one or more, builds up to four
 * LessonItems, applies the known-word filter, and hands the result to the matching adapter.
 * onCreate must run before any reload, because it builds both adapters and sets the layout
 * manager. onStart and the KnownWordListFilterChanged notification trigger reloads. The options
 * menu offers restore, delete-learned and delete-all actions over the filtered words, and a back
 * press first closes an active slide overlay.
 */
package com.ou.zhika.root.setting.favorite;

import app.handler.ActionSheetConfig;

import app.work.DayOfHolder;

import app.support.MultiPurposeHolder;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import app.dictionary.LessonItem;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;

import app.adapter2.GroupedAdapter;
import app.review.ReviewListAdapter;
import app.ui2.ActionDispatcher;
import app.db.favorite.UserDatabase;
import app.db.favorite.FavoriteItem;
import app.util5.AppUtils;
import app.util2.AppHelper;
import app.util3.AppUtils2;
import app.util3.ViewHelper;
import app.ui.util.OverlayUtils;
import app.config2.SettingsStore;
import text.TextUtils2;
import app.actionsheet.ActionItem;
import app.actionsheet.ActionStyle;
import app.core2.AppCompatUtils;
import app.favorites.FavoritesAction;
import app.favorites.FavoritesListListener;
import app.edge.NotificationCenter;
import app.model.StringFormatter;
import app.data.DataUtils;
import app.mapper.RowMapper;
import app.sql.QueryUtils;
import app.collections.ListUtils;

import com.google.android.material.internal.p_2;
import com.ou.zhika.R;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FavoritesActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Three separate FavoritesListListener instances bound to this activity; reloadFavorites
     * attaches them as item-click handler, swipe-menu creator and swipe-menu click handler, and it
     * does so only when favListType is on.
     */
    public final FavoritesListListener itemClickListener = new FavoritesListListener(this);

    public final FavoritesListListener menuCreator = new FavoritesListListener(this);
    public final FavoritesListListener menuItemClickListener = new FavoritesListListener(this);
    /**
     * The text and word click listeners are installed on textAdapter and wordAdapter respectively
     * in onCreate.
     */
    public final ActionDispatcher textClickListener = new ActionDispatcher(19, this);
    public final DayOfHolder wordClickListener = new DayOfHolder(21, this);
    /**
     * Both adapters stay null until onCreate builds them, which is why reloadFavorites and
     * deleteFavorite null-check them.
     */
    public GroupedAdapter textAdapter;
    public GroupedAdapter wordAdapter;
    public MultiPurposeHolder slideHelper;
    public DictationSlideView slideView;
    /**
     * Assigned in createContentView with the root layout, the list and the top filter label; every
     * later access to the list goes through it.
     */
    public ActionSheetConfig binding;
    /**
     * Names of all favorites in bucket order (single-character type 1, single-character type 2,
     * longer type 1, longer type 2), before the known-word filter is applied.
     */
    public final ArrayList<String> allTexts = new ArrayList<String>();
    /**
     * Holds at most four LessonItems, one per non-empty bucket, rebuilt on each reload.
     */
    public final ArrayList<LessonItem> lessonList = new ArrayList<LessonItem>();
    public MenuItem favoriteMenuItem;
    /**
     * The subset of allTexts that passes the known-word filter; its indices line up with the word
     * group's positions, which deleteFavorite relies on.
     */
    public final ArrayList<String> filteredWords = new ArrayList<String>();
    public final ArrayList<LessonItem> filteredLessons = new ArrayList<LessonItem>();
    /**
     * The backing holders passed to the two ReviewListAdapters in onCreate and refilled in place
     * on each reload, so the adapters keep pointing at the same objects.
     */
    public final N0 textDatas = new N0(3);
    public final N0 wordDatas = new N0(3);

    @Override
    public final View createContentView() {
        // Each required child is looked up in turn, and id is updated before each lookup. The
        // exception therefore names the first missing view: if adbar exists but list does not, id
        // is R.id.list.
        View content = this.getLayoutInflater().inflate(R.layout.activity_reviewlist, null, false);
        int id = R.id.adbar;
        View appBar = AppUtils.findChildViewById(content, R.id.adbar);
        if (appBar != null) {
            AppBarBinding.bind(appBar);
            id = R.id.list;
            SwipeRecyclerView list = (SwipeRecyclerView) AppUtils.findChildViewById(content, R.id.list);
            if (list != null) {
                id = R.id.tv_top_filter;
                TextView filterView = (TextView) AppUtils.findChildViewById(content, R.id.tv_top_filter);
                if (filterView != null) {
                    RelativeLayout root = (RelativeLayout) content;
                    this.binding = new ActionSheetConfig(root, list, filterView, 8);
                    return root;
                }
            }
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_reviewlist;
    }

    @Override
    public final String getActionBarTitle() {
        String string = this.getString(R.string.a_favorite);
        return string;
    }

    /**
     * Clears both derived lists before rebuilding them from the database, so repeated calls never
     * accumulate entries.
     */
    public final void reloadFavorites() {
        this.lessonList.clear();
        this.allTexts.clear();

        UserDatabase db = DataUtils.getUserDatabase();
        RowMapper mapper = new RowMapper(10, db);
        // If the query returns null, every bucket stays empty, no lessons are built, and the menu
        // item is hidden below.
        ArrayList<FavoriteItem> all = QueryUtils.queryList(db, "SELECT * FROM  UFavorite ", new String[0], mapper);

        if (all != null) {
            // Split favorites by type (1 or 2) and by single-character vs. longer entries
            ArrayList<FavoriteItem> singleItems1 = new ArrayList<FavoriteItem>();
            Iterator<FavoriteItem> iterator = all.iterator();
            while (iterator.hasNext()) {
                FavoriteItem it = iterator.next();
                boolean ok = false;
                // Bucket rule, for example: orderIndex 1 with name " a " trims to "a" and goes to
                // singleItems1, while orderIndex 2 with "ab" goes to multiItems2. Rows with a null
                // or other orderIndex, or whose trimmed name is empty, land in no bucket.
                if (it.orderIndex != null && it.orderIndex.intValue() == 1 && it.name != null) {
                    String trimmed = TextUtils2.trim(it.name);
                    if (trimmed != null && trimmed.length() == 1) {
                        ok = true;
                    }
                }
                if (ok) {
                    singleItems1.add(it);
                }
            }

            // The untrimmed name is kept, so surrounding spaces in the stored name carry into
            // allTexts and the lesson texts.
            ArrayList<String> singleTexts1 = new ArrayList<String>();
            for (FavoriteItem item : singleItems1) {
                if (item.name != null) {
                    singleTexts1.add(item.name);
                }
            }

            ArrayList<FavoriteItem> singleItems2 = new ArrayList<FavoriteItem>();
            iterator = all.iterator();
            while (iterator.hasNext()) {
                FavoriteItem it = iterator.next();
                boolean ok = false;
                if (it.orderIndex != null && it.orderIndex.intValue() == 2 && it.name != null) {
                    String trimmed = TextUtils2.trim(it.name);
                    if (trimmed != null && trimmed.length() == 1) {
                        ok = true;
                    }
                }
                if (ok) {
                    singleItems2.add(it);
                }
            }

            ArrayList<String> singleTexts2 = new ArrayList<String>();
            for (FavoriteItem item : singleItems2) {
                if (item.name != null) {
                    singleTexts2.add(item.name);
                }
            }

            ArrayList<FavoriteItem> multiItems1 = new ArrayList<FavoriteItem>();
            iterator = all.iterator();
            while (iterator.hasNext()) {
                FavoriteItem it = iterator.next();
                boolean ok = false;
                if (it.orderIndex != null && it.orderIndex.intValue() == 1) {
                    // A null name counts as length 0, so it can never pass the greater-than-one
                    // test.
                    String trimmed = it.name != null ? TextUtils2.trim(it.name) : null;
                    int length = trimmed != null ? trimmed.length() : 0;
                    ok = length > 1;
                }
                if (ok) {
                    multiItems1.add(it);
                }
            }

            ArrayList<String> multiTexts1 = new ArrayList<String>();
            for (FavoriteItem item : multiItems1) {
                if (item.name != null) {
                    multiTexts1.add(item.name);
                }
            }

            ArrayList<FavoriteItem> multiItems2 = new ArrayList<FavoriteItem>();
            iterator = all.iterator();
            while (iterator.hasNext()) {
                FavoriteItem it = iterator.next();
                boolean ok = false;
                if (it.orderIndex != null && it.orderIndex.intValue() == 2) {
                    String trimmed = it.name != null ? TextUtils2.trim(it.name) : null;
                    int length = trimmed != null ? trimmed.length() : 0;
                    ok = length > 1;
                }
                if (ok) {
                    multiItems2.add(it);
                }
            }

            ArrayList<String> multiTexts2 = new ArrayList<String>();
            for (FavoriteItem item : multiItems2) {
                if (item.name != null) {
                    multiTexts2.add(item.name);
                }
            }

            this.allTexts.addAll(singleTexts1);
            this.allTexts.addAll(singleTexts2);
            this.allTexts.addAll(multiTexts1);
            this.allTexts.addAll(multiTexts2);

            // A lesson is created only for a non-empty bucket. Lesson ids 1 to 4 are fixed per
            // bucket, so if a bucket is empty its id is simply absent.
            if (singleTexts1.size() > 0) {
                LessonItem lesson = new LessonItem();
                lesson.setUnitId(1);
                lesson.setUnitName("Favorites");
                lesson.setLessonId(1);
                lesson.setLessonName(this.getString(R.string.a_simple_word) + "\ud83d\udc9a");
                // Single-character names are joined with no separator, so ["a","b"] becomes "ab".
                lesson.setTexts(ListUtils.join(singleTexts1, "", null, null, null, 62));
                this.lessonList.add(lesson);
            }

            if (singleTexts2.size() > 0) {
                LessonItem lesson = new LessonItem();
                lesson.setUnitId(1);
                lesson.setUnitName("Favorites");
                lesson.setLessonId(2);
                lesson.setLessonName(this.getString(R.string.a_simple_word) + "\ud83d\udc9a\ud83d\udc9a");
                lesson.setTexts(ListUtils.join(singleTexts2, "", null, null, null, 62));
                this.lessonList.add(lesson);
            }

            if (multiTexts1.size() > 0) {
                LessonItem lesson = new LessonItem();
                lesson.setUnitId(1);
                lesson.setUnitName("Favorites");
                lesson.setLessonId(3);
                lesson.setLessonName(this.getString(R.string.a_hard_word) + "\ud83d\udc9a");
                // Longer names are joined with a space: ["ab","cd"] gives "ab cd". A lone entry
                // gets a trailing space, so ["ab"] gives "ab ".
                if (multiTexts1.size() == 1) {
                    lesson.setTexts(ListUtils.join(multiTexts1, " ", null, null, null, 62) + " ");
                } else {
                    lesson.setTexts(ListUtils.join(multiTexts1, " ", null, null, null, 62));
                }
                this.lessonList.add(lesson);
            }

            if (multiTexts2.size() > 0) {
                LessonItem lesson = new LessonItem();
                lesson.setUnitId(1);
                lesson.setUnitName("Favorites");
                lesson.setLessonId(4);
                lesson.setLessonName(this.getString(R.string.a_hard_word) + "\ud83d\udc9a\ud83d\udc9a");
                if (multiTexts2.size() == 1) {
                    lesson.setTexts(ListUtils.join(multiTexts2, " ", null, null, null, 62) + " ");
                } else {
                    lesson.setTexts(ListUtils.join(multiTexts2, " ", null, null, null, 62));
                }
                this.lessonList.add(lesson);
            }
        }

        SwipeRecyclerView rv = (SwipeRecyclerView) this.binding.list;
        // The adapter is detached before the mode-specific adapter is attached again further down.
        rv.setAdapter(null);

        if (SettingsStore.getInstance().favListType) {
            rv.setSwipeMenuCreator(this.menuCreator);
            rv.setOnItemMenuClickListener(this.menuItemClickListener);
            rv.setOnItemClickListener(this.itemClickListener);
        }

        // Visibility uses the unfiltered row count, so the item shows whenever any favorite
        // exists, even if the filter hides them all. The check is skipped until
        // onCreateOptionsMenu has stored the item.
        if (this.favoriteMenuItem != null) {
            int size = all != null ? all.size() : 0;
            this.favoriteMenuItem.setVisible(size > 0);
        }

        this.filteredWords.clear();
        List<String> filtered = new ArrayList<String>();
        for (String text : this.allTexts) {
            // Each text is tested against the current known-word filter setting on every reload,
            // so a filter change only takes effect after the reload that the notification
            // triggers.
            boolean pass = SettingsStore.getInstance().knownWordFilterType.shouldShow(text);
            if (pass) {
                filtered.add(text);
            }
        }
        this.filteredWords.addAll(filtered);

        this.filteredLessons.clear();
        ArrayList<LessonItem> filteredLesson = new ArrayList<LessonItem>();
        for (LessonItem lesson : this.lessonList) {
            // Each lesson is passed through a_2.j and then filterLessonTexts. Lessons for which
            // the filter returns null are dropped from filteredLessons.
            LessonItem lessonCopy = android.support.v4.media.session.a_2.j(lesson);
            LessonItem filtered2 = DataUtils.filterLessonTexts(lessonCopy);
            if (filtered2 != null) {
                filteredLesson.add(filtered2);
            }
        }
        this.filteredLessons.addAll(filteredLesson);

        if (SettingsStore.getInstance().favListType) {
            // In word mode, the header count is the number of filtered entries.
            int count = this.filteredWords.size();
            ((SwipeRecyclerView) this.binding.list).setAdapter(this.wordAdapter);
            N0 listData = this.wordDatas;
            listData.B();
            String title = this.getString(R.string.a_total, new Object[]{count});
            listData.k(title, this.filteredWords);

            GroupedAdapter adapter = this.wordAdapter;
            // The adapter's groups are set to the same holder it was built with, and only after
            // the holder has been refilled.
            if (adapter != null) adapter.groups = listData;
            if (this.wordAdapter != null) this.wordAdapter.f();

            // The delete tip is requested only when more than one entry is listed.
            if (this.filteredWords.size() > 1) {
                AppCompatUtils.showTip("FavListDeleteTip1", (SwipeRecyclerView) this.binding.list, 1);
            }
        } else {
            // In lesson mode, the header count is the number of non-whitespace characters across
            // all filtered lesson texts. For example, "ab cd" plus "x" gives 5.
            int textLen = 0;
            for (LessonItem l : this.filteredLessons) {
                String t = l.getTexts();
                if (t != null) {
                    String noWs = TextUtils2.removeWhitespace(t);
                    textLen += noWs.length();
                }
            }

            ((SwipeRecyclerView) this.binding.list).setAdapter(this.textAdapter);
            N0 listData = this.textDatas;
            listData.B();
            String title = this.getString(R.string.a_total, new Object[]{textLen});
            listData.k(title, this.filteredLessons);
            GroupedAdapter adapter = this.textAdapter;
            if (adapter != null) adapter.groups = listData;
            if (this.textAdapter != null) this.textAdapter.f();
        }

        // The label is told whether the list for the active mode ended up empty after filtering.
        boolean empty;
        if (SettingsStore.getInstance().favListType) {
            empty = this.filteredWords.isEmpty();
        } else {
            empty = this.filteredLessons.isEmpty();
        }
        ViewHelper.updateFilterLabel((TextView) this.binding.topFilter, empty);
    }

    /**
     * n is the adapter position. The favorite is deleted from storage using the string the adapter
     * holds at n; the local lists are then trimmed using the position within the group.
     */
    public final void deleteFavorite(int n) {
        String data = null;

        GroupedAdapter adapter = this.wordAdapter;
        if (adapter != null) {
            data = (String) adapter.getDataItem(n);
        }

        if (data != null) {
            AppHelper.Companion.deleteFavorite(data);
        }

        GroupedAdapter adapter2 = this.wordAdapter;
        int n2 = 0;
        // If the adapter returns no group position, index 0 is used, and the first filtered word
        // is removed.
        Integer index = null;
        if (adapter2 != null) {
            index = adapter2.getPositionInGroup(n);
        }
        if (index != null) {
            n2 = index;
        }

        // filteredWords and wordDatas are both shortened at the same group index so they stay
        // aligned. The adapter is then notified with the raw adapter position n.
        this.filteredWords.remove(n2);
        N0 dataWrapper = this.wordDatas;
        dataWrapper.C(n2, 0);

        GroupedAdapter adapter3 = this.wordAdapter;
        if (adapter3 != null) {
            adapter3.notifyItemRangeRemoved(n, 1);
        }

        android.support.v4.media.session.a_2.t(0.7F, new FavoritesAction(this, 4));
    }

    @Override
    public final void onNotified(Object o, String message) {
        // Reloads only for the filter-change message that onCreate registered this activity for;
        // other messages go no further than the superclass.
        super.onNotified(o, message);
        if (message.equals("KnownWordListFilterChanged")) {
            this.reloadFavorites();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before the adapters exist, is harmless, because a reload only happens
        // once onStart or a notification runs.
        NotificationCenter.instance.addObserver("KnownWordListFilterChanged", this);

        // Both adapters share the header layout but differ in row layout, data holder and trailing
        // argument. Each one is bound to its own click listener.
        ReviewListAdapter textAdapt = new ReviewListAdapter(this, R.layout.row_section_header, R.layout.item_lesson_actionable_v12, this.textDatas, 4);
        textAdapt.listener = this.textClickListener;
        this.textAdapter = textAdapt;

        ReviewListAdapter wordAdapt = new ReviewListAdapter(this, R.layout.row_section_header, R.layout.item_lesson_actionable_v4, this.wordDatas, 3);
        wordAdapt.listener = this.wordClickListener;
        this.wordAdapter = wordAdapt;

        ActionSheetConfig bind = this.binding;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        ((SwipeRecyclerView) bind.list).setLayoutManager(layoutManager);

        // The slide view is created only once per activity instance. The overlay helper returned
        // for it is kept so back presses can close it.
        if (this.slideView == null) {
            Context uiContext = AppCompatUtils.getAppContext();
            DictationSlideView slideView = new DictationSlideView(uiContext, null);
            slideView.setTag(3);
            this.slideView = slideView;
            this.slideHelper = OverlayUtils.ensureSlideOverlay(slideView, this, -1);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_reviewlist, menu);
        // Stored so that reloadFavorites can toggle the item later; it stays null if the menu is
        // null.
        this.favoriteMenuItem = menu != null ? menu.findItem(R.id.restore) : null;
        if (menu != null) {
            AppUtils2.addKnownWordMenuItem(menu);
        }

        // The same query runs here because the menu can be created after onStart's reload, when
        // favoriteMenuItem was still null and its visibility was not set.
        UserDatabase db = DataUtils.getUserDatabase();
        RowMapper mapper = new RowMapper(10, db);
        ArrayList<FavoriteItem> all = QueryUtils.queryList(db, "SELECT * FROM  UFavorite ", new String[0], mapper);
        if (this.favoriteMenuItem != null) {
            int size = all != null ? all.size() : 0;
            this.favoriteMenuItem.setVisible(size > 0);
        }
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back go straight to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        // A back press that closes an active slide overlay is consumed, so the activity stays
        // open; the p_2 check gets the next chance to consume it.
        if (this.slideHelper != null && this.slideHelper.isSlideActive()) {
            MultiPurposeHolder helper = this.slideHelper;
            if (helper != null) {
                helper.hide();
            }
            return true;
        }

        if (p_2.h().e()) {
            p_2.h().c();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Item id of the known-word filter menu entry
        if (id == 69600024) {
            AppUtils2.onKnownWordFilterClick(item);
            return true;
        } else if (id != R.id.restore) {
            return super.onOptionsItemSelected(item);
        }

        String joinedWords = app.util5.AppUtils.joinWords(this.filteredWords);
        StringBuilder filtered = new StringBuilder();
        for (int i = 0; i < joinedWords.length(); i++) {
            filtered.append(joinedWords.charAt(i));
        }
        joinedWords = filtered.toString();

        // The three actions pass callback codes 0, 1 and 2 to FavoritesAction. Only the delete-all
        // entry gets the destructive style.
        ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

        String restoreTitle = com.umeng.commonsdk.a_2.t("\u267b\ufe0f", this.getString(R.string.a_restore_favorite));
        FavoritesAction restoreCallback = new FavoritesAction(this, 0);
        actions.add(new ActionItem(restoreTitle, null, restoreCallback, 14));

        String deleteTitle = StringFormatter.concat(" \u26a1\ufe0f", this.getString(R.string.a_delete_learned), " ");
        FavoritesAction deleteCallback = new FavoritesAction(this, 1);
        actions.add(new ActionItem(deleteTitle, null, deleteCallback, 14));

        String clearTitle = this.getString(R.string.a_delete_all);
        ActionStyle style = ActionStyle.DESTRUCTIVE;
        FavoritesAction clearCallback = new FavoritesAction(this, 2);
        actions.add(new ActionItem(clearTitle, style, clearCallback, 12));

        String title = this.getString(R.string.a_favorite);
        // The dialog gets the joined filtered words and the favorites title, so what it shows
        // reflects the current filter rather than every stored row.
        AppCompatUtils.showOptionsDialog(joinedWords, title, actions, this);
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reloads every time the activity becomes visible, so changes made on other screens show
        // up on return.
        this.reloadFavorites();
    }

    /** The favorite words' adapter under the name the click actions read. */
    public GroupedAdapter getAdapter() {
        return wordAdapter;
    }

    /** Swipes the row at position open to show its delete menu. */
    public final void onSwipeItem(int position) {
        ((SwipeRecyclerView) this.binding.list).smoothOpenRightMenu(position);
    }
}
