/*
 * Shows one book's lessons in a tab pager with one page per part, plus a selection mode and an
 * action sheet for the current part. onCreate turns the KEY_BOOK_ID extra into a Book, from
 * BookDao or else from a matching EBook, and only then calls setupPager. setupPager fills parts
 * and selectionsByPage in page order, so pager index i, parts.get(i) and selectionsByPage key i
 * all refer to the same part. setSelectionMode swaps the visible menu items, pushes the mode into
 * the current page's fragment and empties every selection list. A KnownWordListFilterChanged
 * notification reloads every page and recomputes the tab titles.
 */
package com.ou.zhika.root.main.books.wordlist;


import kotlin.collections.CollectionsKt;
import app.task.ActionTask;
import app.actionsheet.ActionItem;
import app.actionsheet.ActionStyle;
import app.base.BaseActivity;
import app.binding.AppBarBinding;
import app.binding.TabPagerBinding;
import app.dictionary.Book;
import app.dictionary.BookDao;
import app.dictionary.LessonItem;
import book.update.BookDataManager;
import app.core2.AppCompatUtils;
import app.config2.SettingsStore;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.db.stats.Lesson;
import app.edge.NotificationCenter;
import app.edge.OneTimeRunner;
import lesson.LessonAction;
import app.lesson2.LessonListAdapter;
import lesson.PartAction;
import app.lesson2.PartLessonFragment;
import app.lesson2.ViewUpdateTask;
import app.lesson2.WordListCallback;
import app.lesson2.WordListMenuAction;
import app.quota.LimitGuard;
import app.util3.AppUtils2;
import pager.PageChangeListener;
import app.lesson.PartItem;
import app.lesson.UnitItem;
import app.support.MultiPurposeHolder;
import app.pdf.config.PdfPreviewManager;
import app.settings.AppUtilsKt;
import app.callback3.SuspendTask;
import text.TextUtils2;
import uiutil.UiUtils;
import unit.AppUtils;
import views.ViewUtils;
import app.helper.AppHelper;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.internal.p_2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.dictation.slide.DictationSlideView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TabedWordListActivity extends BaseActivity {
    /* Value the menu actions read before acting on this screen. */
    public static final int initialValue = 0;
    public static final int $stable;
    /**
     * Null when no book matched the id; then setupPager is never called, parts stays empty, the
     * title is "" and the update check gets null arguments.
     */
    public Book book;
    public TabPagerBinding binding;
    /**
     * Set only by setupPager; while it is null, getCurrentFragment returns null and onNotified
     * reloads no pages.
     */
    public Y2.b_2 pagerAdapter;
    /**
     * Changed only through setSelectionMode, which updates menu visibility and the selection lists
     * with it; onCreateOptionsMenu and applySelection read it.
     */
    public boolean selectionMode;
    /**
     * The five menu item fields stay null until onCreateOptionsMenu runs, which is why every use
     * null-checks them.
     */
    public MenuItem addItem;
    public MenuItem moreItem;
    public MenuItem copyItem;
    public MenuItem deleteItem;
    public MenuItem moveItem;
    public ViewPager viewPager;
    public DictationSlideView dictationView;
    public MultiPurposeHolder slidePopup;
    /**
     * Index-aligned with the pager pages: showItemActions finds the current part by the pager's
     * current index, and onNotified retitles tab i from parts.get(i).
     */
    public final ArrayList parts = new ArrayList();
    /**
     * Maps each page index, as an Integer, to that page's selection list. applySelection gives the
     * stored list object itself to the page adapter, so the clear loop in setSelectionMode also
     * empties what the adapter holds.
     */
    public final LinkedHashMap selectionsByPage = new LinkedHashMap();
    /**
     * Read when one of the two menu actions that need selected texts is tapped; setSelectionMode
     * empties it on every switch, in either direction.
     */
    public final ArrayList selectedLessons = new ArrayList();

    @Override // app.base.BaseActivity
    public final int getLayoutResId() {
        return R.layout.aae;
    }

    @Override // app.base.BaseActivity
    public final String getActionBarTitle() {
        String bookName;
        Book book = this.book;
        // Falls back to "" when no book was found or the book has no name.
        return (book == null || (bookName = book.bookName) == null) ? "" : bookName;
    }

    /**
     * Counts the characters a part keeps after the known-word filter: each lesson of each unit
     * built from the part is filtered, whitespace is removed and the lengths are summed, with a
     * null filter result counting 0. For example, two lessons whose filtered texts are "a b" and
     * "cd" give 2 + 2 = 4. When the part has no unit title, this total goes into the tab title
     * through R.string.cf.
     */
    public static int countCharacters(PartItem partItem) {
        ArrayList buildUnitParts = AppUtils.buildUnitParts(partItem);
        ArrayList arrayList = new ArrayList();
        Iterator it = buildUnitParts.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((UnitItem) it.next()).lessons);
        }
        int i = 0;
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            LessonItem lessonItem = (LessonItem) it2.next();
            Object obj = SettingsStore.Companion;
            // The filter type is read from the config holder for each lesson, so a changed setting
            // shows up the next time titles are computed, as onNotified does.
            String filter = AppUtilsKt.getConfigHolder().knownWordFilterType.filter(AppUtils.getLessonTexts(lessonItem));
            i += filter != null ? TextUtils2.removeWhitespace(filter).length() : 0;
        }
        return i;
    }

    /** Joins the texts of the given lessons, one lesson per line. */
    public static String joinTexts(List list) {
        // An empty list returns "", which the menu actions treat as nothing selected and answer
        // with a toast.
        String joined = "";
        for (LessonItem lessonItem : (List<LessonItem>) list) {
            // The separator stays empty while nothing has been joined yet, so no newline goes
            // before the first text.
            String separator = joined.length() == 0 ? "" : "\n";
            String texts = lessonItem.getTexts();
            // A lesson with null texts contributes an empty string instead of failing.
            if (texts == null) {
                texts = "";
            }
            joined = com.umeng.commonsdk.a_2.g(joined, separator, texts);
        }
        return joined;
    }

    /**
     * Builds and shows the action sheet for the part on the current page. Items appear in the
     * order they are added below, and several are added only when their condition holds.
     */
    public final void showItemActions() {
        ArrayList arrayList = this.parts;
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Requires parts to hold an entry for the current page. With no book loaded, parts is
        // empty and no sheet is shown.
        if (arrayList.isEmpty()) {
            return;
        }
        // Relies on parts being index-aligned with the pager, as setupPager builds it.
        PartItem partItem = (PartItem) arrayList.get(tabPagerBinding.pager.getCurrentItem());
        PartLessonFragment currentFragment = getCurrentFragment();
        List emptyList = EmptyList.INSTANCE;
        // All lessons under the current fragment's displayData.children, flattened one level; with
        // no current fragment the list is empty, and so is the joined text.
        List checkedLessons = currentFragment != null ? kotlin.collections.CollectionsKt.flatten((ArrayList) currentFragment.displayData.children) : emptyList;
        // The joined text is also the first argument of showActionSheet, and the first action
        // below is offered only when it is non-empty.
        String joinTexts = joinTexts(checkedLessons);
        ArrayList mutableList = J6.i_2.w0(emptyList);
        if (joinTexts.length() > 0) {
            mutableList.add(new ActionItem(com.umeng.commonsdk.a_2.t("⚡️", getString(R.string.ee)), null, new SuspendTask(this, partItem, checkedLessons, 10), 14));
        }
        TabPagerBinding tabPagerBinding2 = this.binding;
        if (tabPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int currentItem = tabPagerBinding2.pager.getCurrentItem();
        String string = getString(R.string.ki);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        mutableList.add(new ActionItem(string, null, new WordListMenuAction(this, 7), 14));
        List list = emptyList;
        for (UnitItem unitItem : (ArrayList<UnitItem>) AppUtils.buildUnitParts(partItem)) {
            list = J6.i_2.n0((Collection) list, unitItem.lessons);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list) {
            // Only the part's custom lessons are kept, and each is copied field by field (part,
            // unit and lesson ids, name, texts) into a new Lesson for the action.
            if (AppUtils.isCustomLesson((LessonItem) obj)) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            LessonItem lessonItem = (LessonItem) it2.next();
            Intrinsics.checkNotNullParameter(lessonItem, "lesson");
            Lesson lesson = new Lesson(null, null, 63);
            lesson.partId = lessonItem.getPartId();
            lesson.unitId = lessonItem.getUnitId();
            lesson.lessonId = lessonItem.getLessonId();
            lesson.lessonName = lessonItem.getLessonName();
            lesson.texts = lessonItem.getTexts();
            arrayList3.add(lesson);
        }
        // Needs at least two custom lessons; with zero or one, the item is not offered.
        if (arrayList3.size() > 1) {
            String string2 = getString(R.string.e_);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            mutableList.add(new ActionItem(string2, null, new ActionTask(this, arrayList3, 25), 14));
        }
        String string3 = getString(R.string.eq);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        mutableList.add(new ActionItem(string3, null, new PartAction(this, currentItem, 0), 14));
        String string4 = getString(R.string.er);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        mutableList.add(new ActionItem(string4, null, new LessonAction(this, partItem, 1), 14));
        // Offered only for a user unit, and only while the book has more than one part, so the
        // last remaining part never gets this destructive item.
        if (AppUtils.isUserUnit(partItem) && arrayList.size() > 1) {
            String string5 = getString(R.string.f2);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            mutableList.add(new ActionItem(string5, ActionStyle.DESTRUCTIVE, new PartAction(this, currentItem, 1), 12));
        }
        String string6 = getString(R.string.es);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        mutableList.add(new ActionItem(string6, ActionStyle.DEFAULT, new PartAction(this, currentItem, 2), 12));
        mutableList.add(new ActionItem(com.umeng.commonsdk.a_2.t("📲", getString(R.string.kj)), ActionStyle.DEFAULT, new WordListMenuAction(this, 0), 12));
        Object repositoryCompanion = EBookRepository.Companion;
        // Counts stored lessons that are flagged deleted and belong to this part, leaving out
        // those with unit id 1001; a null repository list counts as 0, and the item appears only
        // for a count above 0.
        List storedLessons = AppUtils2.getEBookRepository().getLessons();
        int deletedCount;
        if (storedLessons != null) {
            ArrayList deletedLessons = new ArrayList();
            for (Object obj : storedLessons) {
                Lesson lesson = (Lesson) obj;
                if (lesson.deleted && Intrinsics.areEqual(lesson.partId, partItem.partId)) {
                    Integer unitId = lesson.unitId;
                    if (unitId == null || unitId.intValue() != 1001) {
                        deletedLessons.add(obj);
                    }
                }
            }
            deletedCount = deletedLessons.size();
        } else {
            deletedCount = 0;
        }
        if (deletedCount > 0) {
            String string7 = getString(R.string.f1);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            mutableList.add(new ActionItem(string7, ActionStyle.DESTRUCTIVE, new WordListMenuAction(this, 1), 12));
        }
        String string8 = getString(R.string.ep);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        mutableList.add(new ActionItem(string8, null, new LessonAction(this, partItem, 0), 14));
        // Exactly one of this item and the next is added, chosen by isUserUnit, and each label
        // flips with its settings flag.
        if (!AppUtils.isUserUnit(partItem)) {
            Object obj2 = SettingsStore.Companion;
            String string9 = AppUtilsKt.getSettingsStore().lessonShowEditFlag ? getString(R.string.eo) : getString(R.string.en);
            Intrinsics.checkNotNull(string9);
            mutableList.add(new ActionItem(string9, null, new WordListMenuAction(this, 5), 14));
        }
        if (AppUtils.isUserUnit(partItem)) {
            Object obj3 = SettingsStore.Companion;
            String string10 = getString(AppUtilsKt.getSettingsStore().lessonShowAddButton ? R.string.et : R.string.eu);
            Intrinsics.checkNotNull(string10);
            mutableList.add(new ActionItem(string10.concat("[➕]"), null, new WordListMenuAction(this, 6), 14));
        }
        // Falls back to the book name; book is non-null here because parts is filled only when a
        // book was found.
        String unitTitle = AppUtils.getUnitTitle(partItem);
        if (unitTitle == null) {
            Book book = this.book;
            unitTitle = book != null ? book.bookName : null;
        }
        AppCompatUtils.showActionSheet(joinTexts, unitTitle, mutableList, this);
    }

    /**
     * Pushes the screen's selection state into one page's fragment: the mode goes into
     * needsRefresh and the adapter, the page's stored list becomes the adapter's selectedItems,
     * and the adapter is refreshed. A null fragment does nothing. If no list is stored for the
     * position, a fresh list is used, and because it is not put into the map, later clears in
     * setSelectionMode do not reach it.
     */
    public final void applySelection(PartLessonFragment fragment, int position) {
        List list = (List) this.selectionsByPage.get(position);
        if (list == null) {
            list = new ArrayList();
        }
        if (fragment != null) {
            boolean z = this.selectionMode;
            WordListCallback callback = new WordListCallback(this, 1);
            fragment.needsRefresh = z;
            fragment.actionHandler = callback;
            LessonListAdapter lessonListAdapter = fragment.adapter;
            if (lessonListAdapter != null) {
                lessonListAdapter.selectionMode = z;
            }
            if (lessonListAdapter != null) {
                lessonListAdapter.selectedItems = list;
            }
            if (lessonListAdapter != null) {
                lessonListAdapter.notifyChanged();
            }
        }
    }

    /**
     * Returns null when pagerAdapter is null or the page for the current index is not a
     * PartLessonFragment; showItemActions then uses an empty lesson list and applySelection does
     * nothing.
     */
    public final PartLessonFragment getCurrentFragment() {
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int currentItem = tabPagerBinding.pager.getCurrentItem();
        Y2.b_2 fragmentPagerAdapter = this.pagerAdapter;
        Fragment page = fragmentPagerAdapter != null ? fragmentPagerAdapter.j(currentItem) : null;
        if (page instanceof PartLessonFragment) {
            return (PartLessonFragment) page;
        }
        return null;
    }

    /**
     * Builds one pager page per unit group of the book, in order, each with a KEY_PART_ID bundle
     * and a title, then restores the last viewed page. binding must already be set; with no book,
     * the pager gets an adapter over no pages.
     */
    public final void setupPager() {
        Y2.c_2 pagerItemList = new Y2.c_2(this);
        Book book = this.book;
        if (book != null) {
            ArrayList unitGroups = AppUtils.getUnitGroups(book);
            // Clearing keeps a repeated call from appending duplicate parts; selectionsByPage is
            // not cleared, but put replaces the list at each index that is rebuilt.
            this.parts.clear();
            int i = 0;
            for (Object obj : unitGroups) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PartItem partItem = (PartItem) obj;
                this.parts.add(partItem);
                Bundle bundle = new Bundle();
                Integer partId = partItem.partId;
                // A part without a partId makes this throw, because the id goes into the page
                // bundle as an int.
                Intrinsics.checkNotNull(partId);
                bundle.putInt("KEY_PART_ID", partId.intValue());
                String unitTitle = AppUtils.getUnitTitle(partItem);
                if (unitTitle == null) {
                    // A part without a unit title whose lessons keep, say, 120 non-whitespace
                    // characters gets R.string.cf formatted with 120.
                    unitTitle = getString(R.string.cf, Integer.valueOf(countCharacters(partItem)));
                    Intrinsics.checkNotNullExpressionValue(unitTitle, "getString(...)");
                }
                pagerItemList.add(new Y2.a_2(unitTitle, PartLessonFragment.class.getName(), bundle));
                // One empty selection list per page index, starting at 0, matching the index used
                // by parts and the pager.
                this.selectionsByPage.put(Integer.valueOf(i), new ArrayList());
                i = i2;
            }
        }
        Y2.b_2 fragmentPagerAdapter = new Y2.b_2(getSupportFragmentManager(), pagerItemList);
        this.pagerAdapter = fragmentPagerAdapter;
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager pager = tabPagerBinding.pager;
        this.viewPager = pager;
        pager.setAdapter(fragmentPagerAdapter);
        TabPagerBinding tabPagerBinding2 = this.binding;
        if (tabPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabPagerBinding2.tabs.setViewPager(tabPagerBinding2.pager);
        Object obj2 = SettingsStore.Companion;
        SettingsStore configHolder = AppUtilsKt.getConfigHolder();
        Book book2 = this.book;
        Integer bookId = book2 != null ? book2.bookId : null;
        int lastPartIndex;
        if (bookId != null) {
            // The last page index is stored per book id in the config holder; a book without a
            // stored index, or without an id, opens at page 0.
            Integer savedIndex = (Integer) configHolder.lastPartIndex.get(bookId);
            lastPartIndex = savedIndex != null ? savedIndex.intValue() : 0;
        } else {
            lastPartIndex = 0;
        }
        TabPagerBinding tabPagerBinding3 = this.binding;
        if (tabPagerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passing false jumps to the page without a smooth scroll.
        tabPagerBinding3.pager.setCurrentItem(lastPartIndex, false);
        TabPagerBinding tabPagerBinding4 = this.binding;
        if (tabPagerBinding4 != null) {
            // The page change listener is registered after the restore, so it is not told about
            // the initial jump.
            tabPagerBinding4.tabs.setOnPageChangeListener(new PageChangeListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Enters or leaves selection mode. The add and more items show only outside it, and the other
     * three show only inside it. Only the current page's fragment receives the new mode here. All
     * selection lists and selectedLessons are emptied afterwards, so either switch starts with
     * nothing selected.
     */
    public final void setSelectionMode(boolean z) {
        this.selectionMode = z;
        MenuItem menuItem = this.addItem;
        if (menuItem != null) {
            menuItem.setVisible(!z);
        }
        MenuItem menuItem2 = this.moreItem;
        if (menuItem2 != null) {
            menuItem2.setVisible(!z);
        }
        MenuItem menuItem3 = this.copyItem;
        if (menuItem3 != null) {
            menuItem3.setVisible(z);
        }
        MenuItem menuItem4 = this.deleteItem;
        if (menuItem4 != null) {
            menuItem4.setVisible(z);
        }
        MenuItem menuItem5 = this.moveItem;
        if (menuItem5 != null) {
            menuItem5.setVisible(z);
        }
        PartLessonFragment currentFragment = getCurrentFragment();
        TabPagerBinding tabPagerBinding = this.binding;
        if (tabPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        applySelection(currentFragment, tabPagerBinding.pager.getCurrentItem());
        Iterator it = this.selectionsByPage.entrySet().iterator();
        while (it.hasNext()) {
            ((List) ((Map.Entry) it.next()).getValue()).clear();
        }
        this.selectedLessons.clear();
    }

    @Override // app.base.BaseActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers for the filter-change notification that onNotified handles.
        NotificationCenter.instance.addObserver("KnownWordListFilterChanged", this);
        Intent intent = getIntent();
        Bundle extras;
        Integer valueOf;
        if (intent != null && (extras = intent.getExtras()) != null) {
            // Bundle.getInt returns 0 when the key is absent, so any intent with extras yields an
            // id, at worst 0; the lookup is skipped only when the intent or its extras are
            // missing.
            valueOf = Integer.valueOf(extras.getInt("KEY_BOOK_ID"));
        } else {
            valueOf = null;
        }
        Book foundBook;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            Object daoCompanion = BookDao.cachedHolder;
            // BookDao is asked first; only when it returns null are the EBookRepository books
            // scanned for one with the same bookId, and the first match is converted with toBook.
            foundBook = AppCompatUtils.getBookDao().findBook(intValue);
            if (foundBook == null) {
                Object repositoryCompanion = EBookRepository.Companion;
                List books = AppUtils2.getEBookRepository().getBooks();
                if (books != null) {
                    Iterator iterator = books.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((EBook) candidate).bookId, valueOf));
                    EBook eBook = (EBook) candidate;
                    foundBook = eBook != null ? eBook.toBook() : null;
                } else {
                    foundBook = null;
                }
            }
        } else {
            foundBook = null;
        }
        this.book = foundBook;
        // applyTitle and setupPager run only for a found book; otherwise the screen has no pages
        // and parts stays empty.
        if (foundBook != null) {
            applyTitle();
            setupPager();
        }
        // The dictation view and its slide popup are created once per activity instance; onKeyDown
        // hides the popup on back.
        if (this.dictationView == null) {
            Context appContext = TEApplication.appContext;
            Context context = AppCompatUtils.getAppContext();
            DictationSlideView dictationSlideView = new DictationSlideView(context, null);
            dictationSlideView.setTag(3);
            this.dictationView = dictationSlideView;
            this.slidePopup = UiUtils.ensureSlideOverlay(dictationSlideView, this, -1);
        }
        Object managerCompanion = BookDataManager.Companion;
        BookDataManager bookDataManager = UiUtils.getBookDataManager();
        Book book = this.book;
        // The update check runs even without a book, passing null for the text database and the
        // name.
        bookDataManager.checkForUpdates(book != null ? book.textDb : null, book != null ? book.bookName : null, new WordListCallback(this, 0));
    }

    /**
     * Stores the menu items in the fields and sets their visibility from selectionMode the same
     * way setSelectionMode does, so a menu built during selection mode matches it. Returns true so
     * the menu is shown.
     */
    @Override // androidx.appcompat.app.AppCompatActivity, android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.h, menu);
        this.addItem = menu != null ? menu.findItem(R.id.a5_) : null;
        this.copyItem = menu != null ? menu.findItem(R.id.a1z) : null;
        this.deleteItem = menu != null ? menu.findItem(R.id.a5n) : null;
        this.moveItem = menu != null ? menu.findItem(R.id.a5e) : null;
        if (menu != null) {
            AppUtils2.addMoreMenu(menu);
        }
        // Looked up after addMoreMenu, by the same id that onOptionsItemSelected hands to
        // AppUtils2.onMoreMenuSelected.
        this.moreItem = menu != null ? menu.findItem(69600024) : null;
        MenuItem menuItem = this.addItem;
        if (menuItem != null) {
            menuItem.setVisible(!this.selectionMode);
        }
        MenuItem menuItem2 = this.moreItem;
        if (menuItem2 != null) {
            menuItem2.setVisible(!this.selectionMode);
        }
        MenuItem menuItem3 = this.copyItem;
        if (menuItem3 != null) {
            menuItem3.setVisible(this.selectionMode);
        }
        MenuItem menuItem4 = this.deleteItem;
        if (menuItem4 != null) {
            menuItem4.setVisible(this.selectionMode);
        }
        MenuItem menuItem5 = this.moveItem;
        if (menuItem5 != null) {
            menuItem5.setVisible(this.selectionMode);
        }
        return true;
    }

    /**
     * Back, key code 4, is consumed by the first step that applies, in this order: hiding a
     * showing slide popup, the p_2.h() check, then leaving selection mode. Only when none applies,
     * or for any other key, does super get the event.
     */
    @Override // android.app.Activity
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            MultiPurposeHolder multiPurposeHolder = this.slidePopup;
            if (multiPurposeHolder != null && multiPurposeHolder.isShowing()) {
                MultiPurposeHolder multiPurposeHolder2 = this.slidePopup;
                if (multiPurposeHolder2 != null) {
                    multiPurposeHolder2.hide();
                }
                return true;
            }
            PdfPreviewManager.Companion.getClass();
            if (p_2.h().e()) {
                p_2.h().c();
                return true;
            }
            if (this.selectionMode) {
                setSelectionMode(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Routes menu taps by item id; each id handled here returns true, and all others go to super.
     */
    @Override // app.base.BaseActivity, androidx.appcompat.app.AppCompatActivity, android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.a5_) {
            showItemActions();
            return true;
        }
        if (itemId == 69600024) {
            AppUtils2.onMoreMenuSelected(item);
            return true;
        }
        // This item only leaves selection mode.
        if (itemId == R.id.a1z) {
            setSelectionMode(false);
            return true;
        }
        // selectedLessons is read at the moment the item is tapped.
        ArrayList arrayList = this.selectedLessons;
        if (itemId == R.id.a5n) {
            String joinTexts = joinTexts(arrayList);
            // With nothing selected, the toast is shown and selection mode stays on; otherwise the
            // make-card screen opens with the joined texts and selection mode is left.
            if (joinTexts.length() == 0) {
                AppHelper.showResToast(R.string.c3);
            } else {
                ViewUtils.startMakeCardActivity(this, joinTexts, 0, null, null, null, 56);
                setSelectionMode(false);
            }
            return true;
        }
        if (itemId != R.id.a5e) {
            return super.onOptionsItemSelected(item);
        }
        String joinTexts2 = joinTexts(arrayList);
        // With nothing selected, the same toast is shown; otherwise the texts go to p_2.h().h with
        // a WordListMenuAction callback, and selection mode is not left here.
        if (joinTexts2.length() == 0) {
            AppHelper.showResToast(R.string.c3);
        } else {
            PdfPreviewManager.Companion.getClass();
            p_2.h().h(joinTexts2, this, new WordListMenuAction(this, 2));
        }
        return true;
    }

    /**
     * On every start where LimitGuard.canAddPlan(null, false) is true, a ViewUpdateTask goes to
     * the one-time runner under the key ShowPopMenuForPlan; whether it runs again is up to the
     * runner.
     */
    @Override // app.base.BaseActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onStart() {
        super.onStart();
        Object guardCompanion = LimitGuard.Companion;
        if (LimitGuard.canAddPlan(null, false)) {
            Object runnerCompanion = OneTimeRunner.Companion;
            UiUtils.getOneTimeRunner().runOnce(new ViewUpdateTask(2, this), "ShowPopMenuForPlan");
        }
    }

    /**
     * Handles only KnownWordListFilterChanged, after super has seen the notification; a null
     * notification makes equals throw. Every page is reloaded first, then every tab title is
     * recomputed, because the fallback title counts characters after the known-word filter.
     */
    @Override // app.base.BaseActivity
    public final void onNotified(Object object, String notification) {
        super.onNotified(object, notification);
        if (notification.equals("KnownWordListFilterChanged")) {
            Y2.b_2 fragmentPagerAdapter = this.pagerAdapter;
            // The page count comes from the adapter; with no adapter, no page is reloaded.
            int count = fragmentPagerAdapter != null ? fragmentPagerAdapter.f.size() : 0;
            int i = 0;
            while (true) {
                PartLessonFragment partLessonFragment = null;
                if (i >= count) {
                    break;
                }
                Y2.b_2 fragmentPagerAdapter2 = this.pagerAdapter;
                Fragment page = fragmentPagerAdapter2 != null ? fragmentPagerAdapter2.j(i) : null;
                if (page instanceof PartLessonFragment) {
                    partLessonFragment = (PartLessonFragment) page;
                }
                if (partLessonFragment != null) {
                    PartLessonFragment.reload(partLessonFragment);
                }
                i++;
            }
            int i2 = 0;
            for (Object obj : this.parts) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PartItem partItem = (PartItem) obj;
                String unitTitle = AppUtils.getUnitTitle(partItem);
                if (unitTitle == null) {
                    unitTitle = getString(R.string.cf, Integer.valueOf(countCharacters(partItem)));
                    Intrinsics.checkNotNullExpressionValue(unitTitle, "getString(...)");
                }
                TabPagerBinding tabPagerBinding = this.binding;
                if (tabPagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Tab i is retitled from parts.get(i); a tab view that is not a TextView is
                // skipped.
                View childAt = tabPagerBinding.viewPagerTab.getTabAt(i2);
                TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
                if (textView != null) {
                    textView.setText(unitTitle);
                }
                i2 = i3;
            }
            return;
        }
    }

    static {
        $stable = 0;
    }

    /**
     * i holds the id of the view being checked, so the exception below names the first one
     * missing; the app bar is only bound, while the tab layout and the pager go into binding
     * together with the root.
     */
    @Override // app.base.BaseActivity
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.aae, null, false);
        int i = R.id.agb;
        View appBar = ViewUtils.findChildViewById(inflate, R.id.agb);
        if (appBar != null) {
            AppBarBinding.bind(appBar);
            i = R.id.ax7;
            SmartTabLayout smartTabLayout = (SmartTabLayout) ViewUtils.findChildViewById(inflate, R.id.ax7);
            if (smartTabLayout != null) {
                i = R.id.ahr;
                ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(inflate, R.id.ahr);
                if (viewPager != null) {
                    RelativeLayout root = (RelativeLayout) inflate;
                    this.binding = new TabPagerBinding(root, smartTabLayout, viewPager, 0);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached when any required child view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
