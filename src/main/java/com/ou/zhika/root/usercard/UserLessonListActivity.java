/*
 * Shows the lessons of one unit as a grouped list and drives selection, filtering and batch
 * actions on them. onStart calls loadUnitWords, which reads the unit and its lessons from the
 * lesson repository into allWords as a single group. buildGroups then passes copies of those
 * lessons through KnownWordsFilter into filteredWords, which the adapter displays, and a
 * KnownWordListFilterChanged notification reruns that step through refreshAll. The menu items and
 * the adapter share the selectionMode flag, which setSelectionMode keeps in step. The options menu
 * turns the filtered list, or the characters picked in selected rows, into action sheets and
 * dialogs.
 */
package com.ou.zhika.root.usercard;

import text.TextUtils2;

import app.support.MultiPurposeHolder;

import collections.ArrayUtilsKt;
import collections.EmptyList;
import collections.ListUtils;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.db.favorite.LessonEntity;
import app.db.favorite.LessonRepository;
import app.db.favorite.UnitEntity;

import app.usercard.actions.LessonListAdapter;
import app.usercard.actions.UserLessonAction;
import app.usercard.actions.UserLessonBatchAction;

import app.task.ActionTask;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionStyle;

import app.menu.ActionModeWrapper;

import app.lesson.UnitItem;

import app.handler.ActionSheetConfig;
import app.binding.RecyclerTextBinding;

import app.edge.NotificationCenter;

import app.listener2.ItemIndex;

import utils.AppUtils;
import app.util3.AppUtils2;

import app.ui2.ActionDispatcher;

import viewutil.BindingHelper;

import app.helper.AppHelper;

import toast.ToastUtils;

import filter.KnownWordsFilter;

import textutil.TextCleaner;

import app.text.StringSplitter;

import settings.SettingsProvider;

import overlay.SlideOverlays;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.p_2;
import com.ou.zhika.R;
import com.ou.zhika.root.dictation.slide.DictationSlideView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Lifecycle order matters here: createContentView sets binding, onCreate builds the adapter,
 * onCreateOptionsMenu fills the menu item fields and onStart loads the data. Methods that touch
 * menu items or the adapter check for null because those fields stay null until their step has
 * run.
 */
public final class UserLessonListActivity extends BaseActivity {
    /* Mode value that the callbacks read before acting on this screen. */
    public static final int DEFAULT_MODE = 0;
    /**
     * Set only in createContentView; the methods below throw an uninitialized-property error if it
     * is still null when they need it.
     */
    public RecyclerTextBinding binding;
    /* 初始指定的unit id */
    public Integer unitId = null;
    /**
     * Looked up by unitId in onCreate and again on every loadUnitWords; supplies the action bar
     * title.
     */
    public UnitEntity unitInfo = null;

    /* 全部 words */
    public final N0 allWords = new N0(3);
    /* 当前显示的 words */
    public final N0 filteredWords = new N0(3);

    /**
     * True while rows can be selected; setSelectionMode writes it together with the adapter's
     * flag, and onCreateOptionsMenu reads it to set item visibility.
     */
    public boolean selectionMode = false;
    /**
     * Built in onCreate over filteredWords and null before that, so every caller checks it.
     */
    public LessonListAdapter wordAdapter = null;

    /**
     * Passed to the adapter as its lessonCallback in onCreate.
     */
    public final ActionDispatcher filterListener = new ActionDispatcher(26, this);

    /**
     * The five menu fields are filled in onCreateOptionsMenu and stay null until then, so every
     * visibility change checks them first.
     */
    public MenuItem sortItem = null;
    public MenuItem searchItem = null;
    public MenuItem cancelItem = null;
    public MenuItem deleteItem = null;
    public MenuItem selectAllItem = null;

    // 听写
    public DictationSlideView dictationView = null;
    /**
     * Overlay holder returned for dictationView; the back key hides it while its slide is active.
     */
    public MultiPurposeHolder slideHolder = null;

    public UserLessonListActivity() {
    }

    @Override
    public final int getLayoutResId() {
        return 2131493166;
    }

    /**
     * Inflates the layout and checks each required child in turn; id always holds the view being
     * checked, so the exception names the first one that is missing. The app bar and toolbar are
     * only checked for presence, while the list and the word count view are passed to
     * RecyclerTextBinding.
     */
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131493166, null, false);
        int id = 2131296979;
        if ((AppBarLayout) BindingHelper.findChildViewById(view, 2131296979) != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) BindingHelper.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = 2131297328;
                if ((Toolbar) BindingHelper.findChildViewById(view, 2131297328) != null) {
                    id = R.id.textWordCount;
                    TextView wordCount = (TextView) BindingHelper.findChildViewById(view, R.id.textWordCount);
                    if (wordCount != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        this.binding = new RecyclerTextBinding(relativeLayout, recyclerView, wordCount);
                        return relativeLayout;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Falls back to an empty string when unitInfo is null or has no unit name, so the title is
     * never null.
     */
    @Override
    public final String getActionBarTitle() {
        String unitName = null;
        UnitItem unit = unitInfo;
        if (unit != null) {
            unitName = unit.unitName;
        }
        return ((unitName != null) ? unitName : "");
    }

    /**
     * Returns a list built from the adapter's sections, or EmptyList when there is no adapter or
     * no sections; the menu handlers treat each element as an ItemIndex with a row and a set of
     * tags.
     */
    public final List getSelectedItems() {
        LessonListAdapter adapter = wordAdapter;
        if (adapter != null) {
            ArrayList sections = adapter.sections;
            if (sections != null) {
                return ListUtils.toList(sections);
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Scans a copy of the lessons in allWords for one whose lessonId, unitId and lessonOrder all
     * equal those of current, using null-safe equality so two nulls match. The first hit wins;
     * with no hit, current itself is returned. Example: current with ids 5 and 2 and order 3
     * returns a stored lesson with 5, 2 and 3, but not one with order 4.
     */
    public final LessonEntity findSameLesson(LessonEntity current) {
        Iterator iter = ArrayUtilsKt.copyList((ArrayList) allWords.c).iterator();
        while (iter.hasNext()) {
            LessonEntity lesson = (LessonEntity) iter.next();
            if (Intrinsics.areEqual(lesson.getLessonId(), current.getLessonId())
                    && Intrinsics.areEqual(lesson.getUnitId(), current.getUnitId())
                    && Intrinsics.areEqual(lesson.lessonOrder, current.lessonOrder)) {
                return lesson;
            }
        }
        return current;
    }

    /**
     * Rebuilds filteredWords from scratch out of allWords, keeping the group order. Each lesson is
     * copied and passed through KnownWordsFilter.filterLesson; a null result drops that lesson,
     * and a group left empty is dropped entirely. Each surviving group gets a fresh label computed
     * from its filtered lessons, so it can differ from the label of the same group in allWords.
     */
    public final void buildGroups() {
        filteredWords.B();

        Iterator groupIter = ((ArrayList) allWords.b).iterator();
        while (groupIter.hasNext()) {
            String groupKey = (String) groupIter.next();
            Iterable lessons = (Iterable) allWords.q(groupKey);
            ArrayList filtered = new ArrayList();

            Iterator lessonIter = lessons.iterator();
            while (lessonIter.hasNext()) {
                LessonEntity original = (LessonEntity) lessonIter.next();
                // filtering works on a copy of the lesson
                LessonEntity copy = new LessonEntity();
                android.support.v4.media.session.a_2.k(original, copy);
                // lessonOrder is assigned directly so the copy keeps the order value that
                // findSameLesson compares.
                copy.lessonOrder = original.lessonOrder;
                LessonEntity temp = (LessonEntity) KnownWordsFilter.filterLesson(copy);
                if (temp != null) {
                    filtered.add(temp);
                }
            }

            if (!filtered.isEmpty()) {
                // The label value is the sum of the compacted text lengths of the kept lessons,
                // and a lesson with null text adds 0. Example: two kept lessons whose compacted
                // texts have 4 and 6 characters give 10.
                int total = 0;
                Iterator sumIter = filtered.iterator();
                while (sumIter.hasNext()) {
                    String text = ((LessonEntity) sumIter.next()).getTexts();
                    int length = (text != null ? TextCleaner.compact(text).length() : 0);
                    total = (total + length);
                }

                int filteredCount = total;
                String label = getString(2131887186, new Object[]{filteredCount});
                filteredWords.k(label, filtered);
            }
        }
    }

    /**
     * Reruns the filter over the already loaded allWords without going back to the repository,
     * hands the new groups to the adapter, and updates the label through
     * AppUtils.updateFilterLabel with whether filteredWords is now empty.
     */
    public final void refreshAll() {
        buildGroups();
        if (wordAdapter != null) {
            wordAdapter.setGroups(filteredWords);
        }
        if (wordAdapter != null) {
            wordAdapter.f();
        }
        RecyclerTextBinding bindingObj = this.binding;
        if (bindingObj != null) {
            AppUtils.updateFilterLabel((TextView) bindingObj.emptyView, ArrayUtilsKt.copyList((ArrayList) filteredWords.c).isEmpty());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * When enabled, hides sort and search and shows cancel, delete and select-all; when disabled,
     * the reverse. The adapter's selections are cleared on every call, in either direction.
     */
    public final void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
        if (sortItem != null) {
            sortItem.setVisible(!enabled);
        }
        if (searchItem != null) {
            searchItem.setVisible(!enabled);
        }
        if (cancelItem != null) {
            cancelItem.setVisible(enabled);
        }
        if (deleteItem != null) {
            deleteItem.setVisible(enabled);
        }
        if (selectAllItem != null) {
            selectAllItem.setVisible(enabled);
        }
        if (wordAdapter != null) {
            wordAdapter.selectionMode = enabled;
            wordAdapter.sections.clear();
        }
        if (wordAdapter != null) {
            wordAdapter.f();
        }
        // Sort visibility is set a second time so it also requires at least one loaded lesson;
        // leaving selection mode with an empty unit keeps sort hidden.
        if (sortItem != null) {
            sortItem.setVisible(!enabled && ArrayUtilsKt.copyList((ArrayList) allWords.c).size() > 0);
        }
    }

    /**
     * Reloads the unit and its lessons from the repository into allWords as one group, then
     * filters them. With no unitId, or when the repository returns null, allWords stays empty and
     * buildGroups is not run here. Afterwards the title is reapplied, and the adapter's selection
     * is reset and pointed at filteredWords.
     */
    public final void loadUnitWords() {
        allWords.B();
        if (unitId != null) {
            int targetUnitId = unitId.intValue();
            AppUtils.getLessonRepository();
            unitInfo = LessonRepository.findUnit(targetUnitId);
            List<LessonEntity> unitWords = AppUtils.getLessonRepository().getLessonsForUnit(targetUnitId);
            if (unitWords != null) {
                // Same length sum as in buildGroups, but over the unfiltered lessons, so this
                // label also counts text that the filter may later drop.
                int total = 0;
                Iterator sumIter = unitWords.iterator();
                while (sumIter.hasNext()) {
                    String text = ((LessonEntity) sumIter.next()).getTexts();
                    int length = (text != null ? TextCleaner.compact(text).length() : 0);
                    total = (total + length);
                }

                int unitCount = total;
                String label = getString(2131887186, new Object[]{unitCount});
                allWords.k(label, unitWords);
                buildGroups();
                if (sortItem != null) {
                    sortItem.setVisible(unitWords.size() > 0);
                }
            }
        }

        applyTitle();
        if (sortItem != null) {
            sortItem.setVisible(ArrayUtilsKt.copyList((ArrayList) allWords.c).size() > 0);
        }

        if (wordAdapter != null) {
            wordAdapter.selectionMode = false;
        }
        if (wordAdapter != null) {
            wordAdapter.sections.clear();
        }
        if (wordAdapter != null) {
            wordAdapter.setGroups(filteredWords);
        }
        if (wordAdapter != null) {
            wordAdapter.f();
        }

        RecyclerTextBinding bindingObj = this.binding;
        if (bindingObj != null) {
            AppUtils.updateFilterLabel((TextView) bindingObj.emptyView, ArrayUtilsKt.copyList((ArrayList) filteredWords.c).isEmpty());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Reacts only to KnownWordListFilterChanged. Selection is left first because a selection's row
     * indexes into filteredWords, which refreshAll is about to rebuild, so an old row could point
     * at a different lesson.
     */
    @Override
    public final void onNotified(Object sender, String event) {
        super.onNotified(sender, event);
        if (event.equals("KnownWordListFilterChanged")) {
            if (selectionMode) {
                if (wordAdapter != null) {
                    ArrayList sections = wordAdapter.sections;
                    if (sections != null) {
                        sections.clear();
                    }
                }
                setSelectionMode(false);
            }
            refreshAll();
        }
    }

    /**
     * Registers for filter-change notifications, reads the unit id, and wires the adapter to the
     * RecyclerView with a vertical, non-reversed LinearLayoutManager. binding must already have
     * been set by createContentView, or this throws. The dictation view and its overlay are
     * created only while dictationView is still null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationCenter.instance.addObserver("KnownWordListFilterChanged", this);
        Intent intent = getIntent();
        Bundle args = (intent != null ? intent.getExtras() : null);
        unitId = ((args != null) ? Integer.valueOf(args.getInt("KEY_UNIT_ID")) : null);
        if (unitId != null) {
            AppUtils.getLessonRepository();
            unitInfo = LessonRepository.findUnit(unitId.intValue());
        }

        wordAdapter = new LessonListAdapter(this, filteredWords);
        wordAdapter.lessonCallback = filterListener;

        RecyclerTextBinding bindingObj = this.binding;
        if (bindingObj != null) {
            RecyclerView recyclerView = (RecyclerView) bindingObj.recyclerView;
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            recyclerView.setAdapter(wordAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (dictationView == null) {
            DictationSlideView newView = new DictationSlideView(AppHelper.getAppContext(), null);
            newView.setTag(Integer.valueOf(3));
            dictationView = (DictationSlideView) newView;
            slideHolder = SlideOverlays.ensureSlideOverlay(dictationView, this, -1);
        }
    }

    /**
     * Caches each menu item so other methods can change its visibility, then sets visibility from
     * the current selectionMode and loaded lessons, matching what setSelectionMode produces.
     * Returning true lets the menu be shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558417, menu);
        if (menu != null) {
            sortItem = menu.findItem(R.id.menu_action_sort);
        } else {
            sortItem = null;
        }
        if (menu != null) {
            cancelItem = menu.findItem(R.id.menu_action_cancel);
        } else {
            cancelItem = null;
        }
        if (menu != null) {
            deleteItem = menu.findItem(R.id.menu_action_delete);
        } else {
            deleteItem = null;
        }
        if (menu != null) {
            selectAllItem = menu.findItem(R.id.menu_action_select_all);
        } else {
            selectAllItem = null;
        }
        if (menu != null) {
            AppUtils2.addKnownWordMenuItem(menu);
        }
        // Looked up only after AppUtils2.addKnownWordMenuItem has run; clicks on this id are
        // routed to AppUtils2.onKnownWordFilterClick.
        searchItem = ((menu != null) ? menu.findItem(69600024) : null);

        if (sortItem != null) {
            sortItem.setVisible(!selectionMode && !ArrayUtilsKt.copyList((ArrayList) allWords.c).isEmpty());
        }
        if (searchItem != null) {
            searchItem.setVisible(!selectionMode);
        }
        if (cancelItem != null) {
            cancelItem.setVisible(selectionMode);
        }
        if (deleteItem != null) {
            deleteItem.setVisible(selectionMode);
        }
        if (selectAllItem != null) {
            selectAllItem.setVisible(selectionMode);
        }
        return true;
    }

    /**
     * Back first closes an active slide overlay, then handles the p_2 case; each consumes the key
     * by returning true, and any other key or state goes to the base handler.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (slideHolder != null && slideHolder.isSlideActive()) {
                if (slideHolder != null) {
                    slideHolder.hide();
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

    /**
     * Each branch compares the item id; a branch that returns true consumes the click, and
     * anything unmatched reaches the base handler.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_action_sort) {
            // Sort branch: the texts of all filtered lessons are joined, with a newline inserted
            // only once fullText is non-empty, and a null text counts as an empty string.
            ArrayList filteredList = ArrayUtilsKt.copyList((ArrayList) filteredWords.c);
            String fullText = "";
            Iterator iterator = filteredList.iterator();
            while (iterator.hasNext()) {
                LessonEntity lesson = (LessonEntity) iterator.next();
                String separator = ((fullText.length() == 0) ? "" : "\n");
                String texts = lesson.getTexts();
                fullText = com.umeng.commonsdk.a_2.g(fullText, separator, (texts != null ? texts : ""));
            }

            // The first action is added only when there is joined text, the next always, the one
            // after only when allWords holds more than one lesson, and the last two always, using
            // ActionStyle.DEFAULT and flag 12 instead of 14.
            ArrayList actionItems = ListUtils.toList(EmptyList.INSTANCE);
            if (fullText.length() > 0) {
                String title = com.umeng.commonsdk.a_2.t("\u26a1\ufe0f", getString(2131886941));
                ActionTask actionTask = new ActionTask(this, filteredList, 10);
                actionItems.add(new ActionItem(title, null, actionTask, 14));
            }

            String randomTitle = getString(2131887193);
            UserLessonBatchAction randomTask = new UserLessonBatchAction(this, 2);
            actionItems.add(new ActionItem(randomTitle, null, randomTask, 14));

            if (ArrayUtilsKt.copyList((ArrayList) allWords.c).size() > 1) {
                String allTitle = getString(2131887206);
                UserLessonBatchAction allTask = new UserLessonBatchAction(this, 3);
                actionItems.add(new ActionItem(allTitle, null, allTask, 14));
            }

            String exportTitle = getString(2131887187);
            ActionStyle style = ActionStyle.DEFAULT;
            UserLessonBatchAction exportTask = new UserLessonBatchAction(this, 4);
            actionItems.add(new ActionItem(exportTitle, style, exportTask, 12));

            String wechatTitle = com.umeng.commonsdk.a_2.t("\ud83d\udcf2", getString(2131887194));
            UserLessonBatchAction wechatTask = new UserLessonBatchAction(this, 5);
            actionItems.add(new ActionItem(wechatTitle, style, wechatTask, 12));

            // The last filtered lesson's unit name becomes the dialog subtitle, or null when the
            // list is empty.
            LessonEntity lastItem = (LessonEntity) ListUtils.lastOrNull(filteredList);
            String displaySubtitle = (lastItem != null ? lastItem.getUnitName() : null);
            AppHelper.showOptionsDialog(fullText, displaySubtitle, actionItems, this);
            return true;
        }

        if (id == 69600024) {
            AppUtils2.onKnownWordFilterClick(item);
            return true;
        }
        if (id == R.id.menu_action_cancel) {
            setSelectionMode(false);
            return true;
        }
        // Delete asks for confirmation with the total tag count over all selections, or shows a
        // toast when nothing is selected. This branch has no return, so control continues past the
        // select-all check to the base handler.
        if (id == R.id.menu_action_delete) {
            List selectedItems = getSelectedItems();
            if (selectedItems.isEmpty()) {
                ToastUtils.showResToast(2131887205);
            } else {
                int totalTags = 0;
                Iterator tagIter = selectedItems.iterator();
                while (tagIter.hasNext()) {
                    totalTags = (totalTags + ((ItemIndex) tagIter.next()).tags.size());
                }

                String title = getString(2131887203);
                String message = getString(2131887204, new Object[]{totalTags});
                String actionTitle = getString(2131887202);
                UserLessonBatchAction deleteTask = new UserLessonBatchAction(this, 6);
                AppHelper.showDefaultDialog(title, message, actionTitle, this, deleteTask, 8);
            }
        }
        // Select-all branch: builds a string from the characters each selection marks in its
        // lesson and offers actions on it; an empty selection shows a toast instead.
        if (id == R.id.menu_action_select_all) {
            List selectedItems = getSelectedItems();
            if (selectedItems.isEmpty()) {
                ToastUtils.showResToast(2131887196);
                return true;
            }

            // totalTags counts every selected character index across all selections and is used in
            // the action sheet title.
            int totalTags = 0;
            Iterator tagIter = selectedItems.iterator();
            while (tagIter.hasNext()) {
                totalTags = (totalTags + ((ItemIndex) tagIter.next()).tags.size());
            }

            List currentSelections = getSelectedItems();
            String combinedTags = "";
            ArrayList lessonsList = ArrayUtilsKt.copyList((ArrayList) filteredWords.c);
            Iterator selectionIter = currentSelections.iterator();
            while (selectionIter.hasNext()) {
                ItemIndex selectionItem = (ItemIndex) selectionIter.next();
                // Rows at or beyond the size of the current filtered list are skipped.
                if (selectionItem.row < lessonsList.size()) {
                    LessonEntity lesson = (LessonEntity) lessonsList.get(selectionItem.row);
                    ArrayList matchedChars = new ArrayList();
                    String lessonText = lesson.getTexts();
                    if (lessonText != null) {
                        // Spaced text: each word is cleaned and characterIndex keeps counting
                        // across words without counting spaces, so tags refer to positions in the
                        // cleaned words laid end to end. Selected characters of one word join with
                        // no gap and words join with a space. Example: words ab and cd with tags 1
                        // and 2 give b c, if cleaning leaves them unchanged.
                        if (StringSplitter.contains(lessonText, " ")) {
                            // Starts at -1 because it is incremented before each use, which makes
                            // the first character index 0.
                            int characterIndex = -1;
                            Iterator wordIter = StringSplitter.split(lessonText, new String[]{" "}).iterator();
                            while (wordIter.hasNext()) {
                                String cleanWord = TextCleaner.clean((String) wordIter.next());
                                ArrayList wordChars = new ArrayList();
                                int charIdx = 0;
                                int charLen = cleanWord.length();
                                while (charIdx < charLen) {
                                    char charVal = cleanWord.charAt(charIdx);
                                    int currentIndex = (characterIndex + 1);
                                    characterIndex = currentIndex;
                                    if (selectionItem.tags.contains(currentIndex)) {
                                        wordChars.add(String.valueOf(charVal));
                                    }
                                    charIdx++;
                                }

                                if (wordChars.size() > 0) {
                                    String wordResult = ListUtils.joinToString$default(wordChars, "", null, null, null, 62);
                                    matchedChars.add(wordResult);
                                }
                            }

                            if (matchedChars.size() > 0) {
                                // Each selection's result is separated from the previous one by a
                                // single space.
                                if (combinedTags.length() > 0) {
                                    combinedTags = combinedTags + " ";
                                }

                                String lineResult = ListUtils.joinToString$default(matchedChars, " ", null, null, null, 62);
                                combinedTags = combinedTags + lineResult;
                            }
                        } else {
                            // Unspaced text: the whole text is cleaned and each selected character
                            // becomes its own piece, joined by spaces. Example: abcd with tags 0
                            // and 2 gives a c, if cleaning leaves it unchanged.
                            ArrayList allChars = new ArrayList();
                            String cleanText = TextCleaner.clean(lessonText);
                            int position = 0;
                            int loopIdx = 0;
                            int loopLen = cleanText.length();
                            while (loopIdx < loopLen) {
                                char character = cleanText.charAt(loopIdx);
                                int currentIndex = position;
                                position = (position + 1);
                                if (selectionItem.tags.contains(currentIndex)) {
                                    allChars.add(String.valueOf(character));
                                }
                                loopIdx++;
                            }

                            if (allChars.size() > 0) {
                                if (combinedTags.length() > 0) {
                                    combinedTags = combinedTags + " ";
                                }

                                String charResult = ListUtils.joinToString$default(allChars, " ", null, null, null, 62);
                                combinedTags = combinedTags + charResult;
                            }
                        }
                    }
                }
            }

            // Nothing matched, so the click is consumed without opening anything.
            String resultTags = (String) ((combinedTags.length() > 0) ? combinedTags : null);
            if (resultTags == null) {
                return true;
            }

            // Counts the pieces from BindingHelper.splitChars that are longer than one character;
            // the negative check guards the int counter against wrapping.
            Iterable chars = (Iterable) BindingHelper.splitChars(resultTags);
            int moreCount = 0;
            if (!(chars instanceof Collection)
                    || !((Collection) chars).isEmpty()) {
                Iterator charIter = chars.iterator();
                while (charIter.hasNext()) {
                    if (((String) charIter.next()).length() > 1 && ++moreCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            boolean hasComplexChar = ((moreCount > 0) ? true : false);

            // When any piece is longer than one character the cleaned text is used as is;
            // otherwise it is also compacted.
            String processedText = (hasComplexChar ? TextCleaner.clean(resultTags)
                    : TextCleaner.compact(TextCleaner.clean(resultTags)));

            // Five actions are always added, each given the processed text; the integer picks the
            // UserLessonAction variant, and some constructors take the text before the activity.
            ArrayList actionItems = ListUtils.toList(EmptyList.INSTANCE);
            String aiTitle = getString(2131887195);
            UserLessonAction aiTask = new UserLessonAction(this, processedText, 2);
            actionItems.add(new ActionItem(aiTitle, null, aiTask, 14));

            String practiceTitle = getString(2131887188);
            UserLessonAction practiceTask = new UserLessonAction(processedText, this, 3);
            actionItems.add(new ActionItem(practiceTitle, null, practiceTask, 14));

            String shuffleTitle = getString(2131887189);
            UserLessonAction shuffleTask = new UserLessonAction(this, processedText, 4);
            actionItems.add(new ActionItem(shuffleTitle, null, shuffleTask, 14));

            String followTitle = getString(2131887191);
            UserLessonAction followTask = new UserLessonAction(this, processedText, 5);
            actionItems.add(new ActionItem(followTitle, null, followTask, 14));

            String copyTitle = getString(2131887192);
            UserLessonAction copyTask = new UserLessonAction(processedText, this, 0);
            actionItems.add(new ActionItem(copyTitle, null, copyTask, 14));

            // The dictation action is added only when at least one of the two settings is on.
            if (SettingsProvider.getSettings().cardColorText || SettingsProvider.getSettings().knownWordMarkEnabled) {
                String dictationTitle = getString(2131887190);
                UserLessonAction dictationTask = new UserLessonAction(this, processedText, 1);
                actionItems.add(new ActionItem(dictationTitle, null, dictationTask, 14));
            }

            // The title is formatted with totalTags; the wrapper carries title, text and actions
            // and is shown through AppHelper with the support FragmentManager.
            Object[] formatArgs = new Object[]{totalTags};
            String targetText = getString(2131886326, formatArgs);
            ActionModeWrapper wrapper = new ActionModeWrapper(4);
            wrapper.wrappers = targetText;
            wrapper.menus = processedText;
            wrapper.items = actionItems;
            FragmentManager fm = getSupportFragmentManager();
            AppHelper.showActionModeWrapper(wrapper, fm);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads from the repository every time the screen starts, so data changed while it was
     * stopped is picked up.
     */
    @Override
    public final void onStart() {
        super.onStart();
        loadUnitWords();
    }

    /**
     * Leaves selection mode on every stop, so the screen always comes back in normal mode.
     */
    @Override
    public final void onStop() {
        super.onStop();
        setSelectionMode(false);
    }
}
