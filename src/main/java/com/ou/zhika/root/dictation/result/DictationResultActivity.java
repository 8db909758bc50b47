/*
 * Shows the results of a dictation session and lets the user mark, save or share the dictated
 * words. All word data lives in the shared lesson manager returned by AppUtils.getLessonManager(),
 * which holds parallel per-word lists indexed by row. createContentView builds the view binding,
 * onCreate wires the buttons, adapter and swipe list to it, and onStart fills the header
 * decoration with the words and leaves selection mode. Rows picked in selection mode feed an
 * action sheet whose mark actions end in setItemsChecked, which writes the detected flags and
 * replaces the saved history entry. onDestroy recycles the bitmaps and resets the manager's
 * per-word lists.
 */
package com.ou.zhika.root.dictation.result;

import kotlin.collections.CollectionsKt;
import app.sound.DialogState;

import app.menu.ActionModeWrapper;

import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import com.ou.zhika.R;

import J6.i_2;
import J6.s_2;

import app.base.BaseActivity;

import app.binding.AppBarBinding;
import app.binding.ButtonGridBinding;

import kotlin.jvm.internal.Intrinsics;

import app.listener2.ItemIndex;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionSheetDialogFragment;
import app.adapter2.GroupedAdapter;
import common.CommonUtils;
import androidx.viewbinding.ViewBindings;
import app.core2.AppCompatUtils;
import app.dictation2.DictationManager;
import app.dictation2.ScanMode;
import app.dictation4.DictationHistory;
import app.pdf.config.PdfPreviewManager;
import app.prefs.AppSettings;
import app.settings.AppUtilsKt;
import app.task.ActionTask;
import util.AppUtils;
import app.plan.PlanViewHelper;
import dictation.result.ui.DictationResultAdapter;
import dictation.result.ui.DictationResultCallable;
import dictation.result.ui.DictationResultClickListener;
import dictation.result.ui.DictationResultItemListener;
import dictation.result.ui.DictationResultMarkAction;
import dictation.result.ui.DictationResultSaveAction;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.e1_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;

import com.google.android.material.internal.p_2;
import com.ou.zhika.app.ate.TEApplication;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DictationResultActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Null until onCreate creates it, so every method that reads it null-checks first.
     */
    public DictationResultAdapter adapter;
    /**
     * Id returned by the last DictationHistory.saveHistory call; setItemsChecked deletes that
     * entry before saving again, so repeated marking in one visit leaves a single history record.
     */
    public Integer lastSavedId;
    /**
     * Mirrors the last setSelectionMode call so that onCreateOptionsMenu can apply the same menu
     * visibility whenever the menu is created.
     */
    public boolean isSelectionMode;
    /**
     * These menu items stay null until onCreateOptionsMenu runs, which is why setSelectionMode
     * null-checks each one.
     */
    public MenuItem selectItem;
    public MenuItem deleteItem;
    public MenuItem shareItem;
    public MenuItem reviewItem;
    public MenuItem moreItem;
    /**
     * Assigned only in createContentView; every reader throws an uninitialized-property error if
     * it is still null.
     */
    public ButtonGridBinding binding;
    /**
     * Cleared and refilled with the words by onStart and reloadResults, then handed to the adapter
     * as its groups.
     */
    public final N0 headerDecoration = new N0(3);
    public final DialogState helper = new DialogState();

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 2131492940;
    }

    @Override
    public final String getActionBarTitle() {
        String title = getString(2131886321);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    /**
     * Together with isSortAscending, copied into the adapter by syncAdapterState; onCreate sets
     * both to true only when the network check passes.
     */
    public boolean isShowCheckbox = true;
    public boolean isSortAscending;

    /**
     * Once the transition finish has run, it opens the page class stored on the lesson manager, or
     * the root when none is stored. The field is then cleared so that a later finish cannot return
     * to the same page.
     */
    @Override
    public final void finishWithTransition() {
        super.finishWithTransition();
        Object companion = DictationManager.Companion;
        Class pageClass = AppUtils.getLessonManager().pageClass;
        if (pageClass != null) {
            startActivityFresh(pageClass);
        } else {
            goToRoot();
        }
        AppUtils.getLessonManager().pageClass = null;
    }

    /**
     * Opens an action sheet for the selected rows, or only shows a toast when the selection is
     * empty; a missing adapter also counts as zero. The sheet holds two save actions (modes 0 and
     * 1) that get the joined word text and two mark actions (modes 0 and 1) that get the selected
     * row indexes. With rows 2 and 5 selected, the mark actions receive [2, 5] and the header
     * count is 2.
     */
    public final void showActionMenu() {
        List itemNames;
        String str;
        ArrayList selectedItems;
        DictationResultAdapter dictationResultAdapter = this.adapter;
        if (((dictationResultAdapter == null || (selectedItems = dictationResultAdapter.selectedItems) == null) ? 0 : selectedItems.size()) == 0) {
            AppHelper.showResToast(2131886319);
            return;
        }
        itemNames = getSelectedNames();
        String joinWords = CommonUtils.joinWords(itemNames);
        DictationResultAdapter dictationResultAdapter2 = this.adapter;
        s_2 emptyList = s_2.a;
        ArrayList selectedItems2;
        List mutableList;
        if (dictationResultAdapter2 != null && (selectedItems2 = dictationResultAdapter2.selectedItems) != null) {
            // Row indexes are taken in the order of selectedItems, so they line up with the names
            // from getSelectedNames.
            ArrayList indexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems2, 10));
            mutableList = indexes;
            for (ItemIndex itemIndex : (ArrayList<ItemIndex>) selectedItems2) {
                indexes.add(Integer.valueOf(itemIndex.row));
            }
        } else {
            // Fallback for when the adapter or its selection is null: the mark actions then get an
            // empty index list.
            mutableList = emptyList;
        }
        ArrayList actions = i_2.w0(emptyList);
        str = getString(2131886316);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        // The same joined text goes to both save actions; only the trailing mode argument tells
        // them apart.
        final DictationResultSaveAction dictationResultSaveAction = new DictationResultSaveAction(joinWords, this, 0);
        ArrayList arrayList = actions;
        arrayList.add(new ActionItem(str, null, dictationResultSaveAction, 14));
        str = getString(2131886317);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        final DictationResultSaveAction dictationResultSaveAction2 = new DictationResultSaveAction(joinWords, this, 1);
        arrayList.add(new ActionItem(str, null, dictationResultSaveAction2, 14));
        // The label gets a check-mark emoji for the marking action built with mode 0 and a
        // cross-mark emoji for the one built with mode 1.
        str = com.umeng.commonsdk.a_2.f(getString(2131886314), "\u2705");
        final DictationResultMarkAction dictationResultMarkAction = new DictationResultMarkAction(this, mutableList, 0);
        arrayList.add(new ActionItem(str, null, dictationResultMarkAction, 14));
        str = com.umeng.commonsdk.a_2.f(getString(2131886315), "\u274c");
        final DictationResultMarkAction dictationResultMarkAction2 = new DictationResultMarkAction(this, mutableList, 1);
        arrayList.add(new ActionItem(str, null, dictationResultMarkAction2, 14));
        ActionSheetDialogFragment.accentFactory.getClass();
        ActionModeWrapper sheet = new ActionModeWrapper(4);
        // The header string is formatted with the number of selected names, and the joined words
        // are put into the sheet's menus field as its body text.
        sheet.wrappers = getString(2131886326, Integer.valueOf(((Collection) itemNames).size()));
        sheet.menus = joinWords;
        sheet.setItems(actions);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        AppCompatUtils.showSheet(sheet, supportFragmentManager);
    }

    /**
     * Shown once, after the first word is selected: tells how to act on the selection.
     */
    public final void showSelectionTip() {
        AppHelper.showResToast(R.string.dictation_result_selection_tip);
    }

    /**
     * Shows an action sheet with a single action, backed by DictationResultCallable in mode 0; the
     * title and body are both null, so the sheet shows only that action.
     */
    public final void showClearDialog() {
        ArrayList arrayList = i_2.w0(s_2.a);
        String str = getString(2131886318);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        final DictationResultCallable dictationResultCallable = new DictationResultCallable(this, 0);
        arrayList.add(new ActionItem(str, null, dictationResultCallable, 14));
        ActionSheetDialogFragment.accentFactory.getClass();
        ActionModeWrapper sheet = new ActionModeWrapper(4);
        sheet.wrappers = null;
        sheet.menus = null;
        sheet.setItems(arrayList);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        AppCompatUtils.showSheet(sheet, supportFragmentManager);
    }

    /**
     * Maps each selected row to its word in the lesson manager, keeping selection order; every
     * selected row must be a valid index into words. With no adapter or no selection list, the
     * shared empty list is returned.
     */
    public final List getSelectedNames() {
        DictationResultAdapter dictationResultAdapter = this.adapter;
        List<ItemIndex> selectedItems = dictationResultAdapter != null ? dictationResultAdapter.selectedItems : null;
        if (selectedItems == null) {
            return s_2.a;
        }
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (ItemIndex selectedItem : selectedItems) {
            Object companion = DictationManager.Companion;
            arrayList.add((String) AppUtils.getLessonManager().words.get(selectedItem.row));
        }
        return arrayList;
    }

    /**
     * Sets the detected flag to value for each given row that has a bitmap; rows without a bitmap
     * are ignored. For example, rows [1, 3] with a bitmap only at 3 set flag 3 and record [3]. If
     * at least one row was recorded, the previous history entry is replaced with a fresh save;
     * otherwise a toast is shown.
     */
    public final void setItemsChecked(boolean value, List list) {
        ArrayList arrayList = new ArrayList<>();
        for (Number number : (List<Number>) list) {
            int intValue2 = number.intValue();
            Object companion = DictationManager.Companion;
            if (AppUtils.getLessonManager().getBitmap(intValue2) != null) {
                DictationManager lessonManager = AppUtils.getLessonManager();
                Boolean checked = value;
                // Out-of-range indexes are skipped instead of being stored.
                if (intValue2 >= 0) {
                    ArrayList detectedFlags = lessonManager.detectedFlags;
                    if (intValue2 < detectedFlags.size()) {
                        detectedFlags.set(intValue2, checked);
                    }
                } else {
                    lessonManager.getClass();
                }
                // The row is recorded whenever its bitmap exists, even if the bounds check above
                // stopped the flag from being written.
                arrayList.add(Integer.valueOf(intValue2));
            }
        }
        if (arrayList.size() > 0) {
            Integer num = this.lastSavedId;
            if (num != null) {
                int intValue3 = num.intValue();
                Object history = DictationHistory.defaultValue;
                DictationHistory.deleteHistory(intValue3);
            }
            Object history = DictationHistory.defaultValue;
            this.lastSavedId = DictationHistory.saveHistory(true);
        } else {
            AppHelper.showResToast(2131886320);
        }
        // Always runs, whether or not anything was saved: it schedules DictationResultCallable in
        // mode 2 with a delay argument of 0.5.
        android.support.v4.media.session.a_2.t(0.5F, new DictationResultCallable(this, 2));
    }

    /**
     * Pushes both display flags into the adapter and calls f only after both are written, so the
     * adapter never runs f with just one of them updated.
     */
    public final void syncAdapterState() {
        DictationResultAdapter dictationResultAdapter = this.adapter;
        if (dictationResultAdapter != null) {
            dictationResultAdapter.showResults = this.isShowCheckbox;
        }
        if (dictationResultAdapter != null) {
            dictationResultAdapter.allMarked = this.isSortAscending;
        }
        if (dictationResultAdapter != null) {
            dictationResultAdapter.f();
        }
    }

    /**
     * Makes the pair of buttons depend on the unmatched words: setGone gets true for buttonOne and
     * false for buttonTwo when at least one word is unmatched, and the reverse when none are. For
     * example, 3 unmatched words give buttonOne true and buttonTwo false.
     */
    public final void updateButtons() {
        ButtonGridBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object companion = DictationManager.Companion;
        int size = AppUtils.getLessonManager().getUnmatchedWords().size();
        Button button2 = viewBinding.buttonTwo;
        Button button = viewBinding.buttonOne;
        if (size > 0) {
            PlanViewHelper.setGone(button, true);
            PlanViewHelper.setGone(button2, false);
            return;
        }
        PlanViewHelper.setGone(button, false);
        PlanViewHelper.setGone(button2, true);
    }

    /**
     * Switches between normal and selection mode. Visibility 0 is VISIBLE and 8 is GONE, so
     * selection mode shows layoutTwo in place of layoutOne, hides the select item and shows delete
     * and share.
     */
    public final void setSelectionMode(boolean z) {
        this.isSelectionMode = z;
        ButtonGridBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding2.layoutOne.setVisibility(!z ? 0 : 8);
        viewBinding2.layoutTwo.setVisibility(!z ? 8 : 0);
        MenuItem menuItem = this.selectItem;
        if (menuItem != null) {
            menuItem.setVisible(!z);
        }
        MenuItem menuItem2 = this.deleteItem;
        if (menuItem2 != null) {
            menuItem2.setVisible(z);
        }
        MenuItem menuItem3 = this.shareItem;
        if (menuItem3 != null) {
            menuItem3.setVisible(z);
        }
        DictationResultAdapter dictationResultAdapter = this.adapter;
        if (dictationResultAdapter != null) {
            dictationResultAdapter.editing = z;
            // The selection is cleared on every switch, in both directions, so each mode starts
            // with no rows selected.
            ArrayList arrayList = dictationResultAdapter.selectedItems;
            arrayList.clear();
        }
        DictationResultAdapter dictationResultAdapter3 = this.adapter;
        if (dictationResultAdapter3 != null) {
            dictationResultAdapter3.f();
        }
    }

    /**
     * The binding has to be set during super.onCreate; otherwise the check below throws. Each
     * button gets the same listener class with a different mode number (3, 4, 0, 1, 2), and that
     * number picks the button's behaviour.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButtonGridBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.buttonOne.setOnClickListener(new DictationResultClickListener(this, 3));
        viewBinding.buttonThree.setOnClickListener(new DictationResultClickListener(this, 4));
        viewBinding.buttonTwo.setOnClickListener(new DictationResultClickListener(this, 0));
        viewBinding.buttonFive.setOnClickListener(new DictationResultClickListener(this, 1));
        viewBinding.buttonFour.setOnClickListener(new DictationResultClickListener(this, 2));
        DictationResultAdapter dictationResultAdapter = new DictationResultAdapter(this, this.headerDecoration);
        // The adapter gets its row-selection helper before it is stored and attached to the list,
        // so it is complete before the list can use it.
        dictationResultAdapter.actionHelper = rowSelectionListener;
        this.adapter = dictationResultAdapter;
        ButtonGridBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeRecyclerView swipeRecyclerView = viewBinding2.list;
        // The three listener fields were created at construction time, so they already exist when
        // they are passed here.
        swipeRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        swipeRecyclerView.setOnItemMenuClickListener(menuItemClickListener);
        swipeRecyclerView.setOnItemClickListener(itemClickListener);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRecyclerView.setAdapter(this.adapter);
        ScanMode mergePage = ScanMode.mergePage;
        Context appContext = TEApplication.appContext;
        // Only when the network check returns true are both display flags forced on and the
        // merge-page task started; either way, the show event is logged afterwards.
        if (AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), Boolean.TRUE)) {
            this.isSortAscending = true;
            this.isShowCheckbox = true;
            android.support.v4.media.session.a_2.s(new ActionTask(mergePage, 18, this), null);
        }
        AnalyticsEvents.logEvent("dictationResultShow");
    }

    /**
     * Looks up the five menu items by id and applies visibility from isSelectionMode, so a menu
     * created after a mode change still matches that mode. The review and more items always start
     * hidden.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558407, menu);
        this.selectItem = menu != null ? menu.findItem(2131296815) : null;
        this.deleteItem = menu != null ? menu.findItem(2131296818) : null;
        this.shareItem = menu != null ? menu.findItem(2131296827) : null;
        this.reviewItem = menu != null ? menu.findItem(2131296821) : null;
        this.moreItem = menu != null ? menu.findItem(2131296830) : null;
        boolean z = this.isSelectionMode;
        MenuItem menuItem = this.selectItem;
        if (menuItem != null) {
            menuItem.setVisible(!z);
        }
        MenuItem menuItem2 = this.deleteItem;
        if (menuItem2 != null) {
            menuItem2.setVisible(z);
        }
        MenuItem menuItem3 = this.shareItem;
        if (menuItem3 != null) {
            menuItem3.setVisible(z);
        }
        MenuItem menuItem4 = this.reviewItem;
        if (menuItem4 != null) {
            menuItem4.setVisible(false);
        }
        MenuItem menuItem5 = this.moreItem;
        if (menuItem5 != null) {
            menuItem5.setVisible(false);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Object companion = DictationManager.Companion;
        DictationManager lessonManager = AppUtils.getLessonManager();
        for (Bitmap bitmap : (ArrayList<Bitmap>) lessonManager.bitmaps) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        // Every per-word list is reset to one null entry per word.
        ArrayList arrayList = lessonManager.bitmaps;
        arrayList.clear();
        ArrayList arrayList2 = lessonManager.words;
        // Each padding list is presized from words and filled with one null per word; for 10
        // words, each of the four lists ends up with 10 nulls.
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (Object next : arrayList2) {
            arrayList3.add(null);
        }
        arrayList.addAll(arrayList3);
        ArrayList arrayList4 = lessonManager.answers;
        arrayList4.clear();
        ArrayList arrayList5 = lessonManager.words;
        ArrayList arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
        for (Object next2 : arrayList5) {
            arrayList6.add(null);
        }
        arrayList4.addAll(arrayList6);
        ArrayList arrayList7 = lessonManager.detectedFlags;
        arrayList7.clear();
        ArrayList arrayList8 = lessonManager.words;
        ArrayList arrayList9 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList8, 10));
        for (Object next3 : arrayList8) {
            arrayList9.add(null);
        }
        arrayList7.addAll(arrayList9);
        ArrayList arrayList10 = lessonManager.drawings;
        arrayList10.clear();
        ArrayList arrayList11 = lessonManager.words;
        ArrayList arrayList12 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList11, 10));
        for (Object next4 : arrayList11) {
            arrayList12.add(null);
        }
        arrayList10.addAll(arrayList12);
        // These collections are emptied completely rather than padded to the word count.
        lessonManager.groupByIndex.clear();
        lessonManager.scanned.clear();
        lessonManager.failed.clear();
        lessonManager.pendingIndexes.clear();
        lessonManager.doneIndexes.clear();
        lessonManager.snapshot.clear();
    }

    /**
     * Key code 4 is the Android back key. If p_2.h().e() returns true, c() is called and the press
     * is consumed, so the activity stays open for that press.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4) {
            PdfPreviewManager.Companion.getClass();
            if (p_2.h().e()) {
                p_2.h().c();
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Dispatches by item id: the select item opens showClearDialog, delete leaves selection mode,
     * share opens showActionMenu, review is consumed with no action, and more resets the settings
     * repository. Any other id goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == 2131296815) {
            showClearDialog();
            return true;
        } else if (itemId == 2131296818) {
            setSelectionMode(false);
            return true;
        } else if (itemId == 2131296827) {
            showActionMenu();
            return true;
        } else if (itemId == 2131296821) {
            return true;
        } else {
            if (itemId != 2131296830) {
                return super.onOptionsItemSelected(menuItem);
            }
            Object appSettings = AppSettings.defaults;
            AppUtilsKt.getRepository().reset();
            return true;
        }
    }

    /**
     * Runs every time the activity becomes visible again: the header is rebuilt from the current
     * words, formatted with their count (12 words give a count of 12), and the screen is forced
     * out of selection mode, so a selection does not survive leaving and returning.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Object companion = DictationManager.Companion;
        List<String> words = AppUtils.getLessonManager().words;
        N0 n0 = this.headerDecoration;
        n0.B();
        String header = getString(2131886390, Integer.valueOf(words.size()));
        Intrinsics.checkNotNullExpressionValue(header, "getString(...)");
        n0.k(header, words);
        GroupedAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.groups = n0;
        }
        syncAdapterState();
        setSelectionMode(false);
    }

    /**
     * Inflates the layout and looks up each required child in turn; i always holds the id
     * currently being looked up. Some views (two buttons, the linear layout and the image view)
     * are only checked for presence and not kept, and the app bar binding is created but not
     * stored. binding is assigned just before the root is returned.
     */
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492940, null, false);
        // Each required child view is looked up in turn; the first missing id is reported.
        int i = 2131296417;
        Button button = (Button) CommonUtils.findChildViewById(view, 2131296417);
        if (button != null) {
            i = 2131296481;
            Button button1 = (Button) CommonUtils.findChildViewById(view, 2131296481);
            if (button1 != null) {
                i = 2131296493;
                if ((Button) CommonUtils.findChildViewById(view, 2131296493) != null) {
                    i = 2131296494;
                    if ((Button) CommonUtils.findChildViewById(view, 2131296494) != null) {
                        i = 2131296525;
                        Button button2 = (Button) CommonUtils.findChildViewById(view, 2131296525);
                        if (button2 != null) {
                            i = 2131296536;
                            Button button3 = (Button) CommonUtils.findChildViewById(view, 2131296536);
                            if (button3 != null) {
                                i = 2131296537;
                                Button button4 = (Button) CommonUtils.findChildViewById(view, 2131296537);
                                if (button4 != null) {
                                    i = 2131296879;
                                    if ((LinearLayout) CommonUtils.findChildViewById(view, 2131296879) != null) {
                                        i = 2131296979;
                                        View appBar = CommonUtils.findChildViewById(view, 2131296979);
                                        if (appBar != null) {
                                            AppBarBinding.bind(appBar);
                                            i = 2131297120;
                                            SwipeRecyclerView recyclerView = (SwipeRecyclerView) CommonUtils.findChildViewById(view, 2131297120);
                                            if (recyclerView != null) {
                                                i = 2131297180;
                                                if ((ImageView) CommonUtils.findChildViewById(view, 2131297180) != null) {
                                                    i = 2131297324;
                                                    RelativeLayout layout = (RelativeLayout) CommonUtils.findChildViewById(view, 2131297324);
                                                    if (layout != null) {
                                                        i = 2131297327;
                                                        RelativeLayout layout1 = (RelativeLayout) CommonUtils.findChildViewById(view,
                                                                2131297327);
                                                        if (layout1 != null) {
                                                            RelativeLayout root;
                                                            binding = new ButtonGridBinding(root = (RelativeLayout) view, button, button1,
                                                                    button2, button3, button4, recyclerView, layout, layout1,
                                                                    0);
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that came back null, so the exception names the
        // missing resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * All three are the same listener class built with this activity; field initializers run at
     * construction, before onCreate passes them to the swipe list.
     */
    public final DictationResultItemListener swipeMenuCreator = new DictationResultItemListener(this);
    public final DictationResultItemListener menuItemClickListener = new DictationResultItemListener(this);
    public final DictationResultItemListener itemClickListener = new DictationResultItemListener(this);
    /**
     * Given to each new adapter as its actionHelper in onCreate.
     */
    public final e1_2 rowSelectionListener = new e1_2(16, this);

    /** Refills the result list from the lesson manager's words, as onStart does, keeping the mode. */
    public final void reloadResults() {
        List<String> words = AppUtils.getLessonManager().words;
        N0 n0 = this.headerDecoration;
        n0.B();
        // The header is formatted with the word count, as in onStart, and n0 has B called on it
        // before k receives the words.
        n0.k(getString(2131886390, Integer.valueOf(words.size())), words);
        GroupedAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.groups = n0;
        }
        // Unlike onStart, no setSelectionMode call follows, so the current selection and edit
        // state survive the reload.
        syncAdapterState();
    }

    /** Brings the buttons in line with the reloaded results. */
    public final void updateViews() {
        // Only the button pair is updated here; the list itself is refreshed through
        // reloadResults.
        updateButtons();
    }
}
