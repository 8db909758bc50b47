/*
 * Robolectric tests drive the user's card units through their screens: the units list (rename,
 * drag reorder, swipe delete, edit toggle), one unit's lesson list (sort sheet, known-word filter,
 * select-and-delete of characters) and the lesson sort screen. Each test calls BooksStart.root()
 * first, seeds units through LessonRepository with twoUnits or lesson, builds the activity under
 * test and calls idle() after each action so queued work finishes before asserting. Most results
 * are read back from the repository with unitNames or getLessonsForUnit, so they check stored
 * order and content, not only what the screen shows.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.db.favorite.LessonEntity;
import app.db.favorite.LessonRepository;
import app.dictionary.LessonItem;
import app.lesson.UnitItem;
import app.study.StudyFragment;
import binding.StudyViews;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.StartTest;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import com.ou.zhika.root.usercard.UserLessonSortActivity;
import com.ou.zhika.root.usercard.UserUnitsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The card units list and one unit's lessons. */
@RunWith(RobolectricTestRunner.class)
public class CardUnitListTest {
    /** Two card units, Animals (two lessons) and Colors (one lesson), stored as the save-to flow stores them. */
    static void twoUnits() {
        // Rows sharing a unitId and unitName end up in one unit: unit 1 Animals gets lessons 1 and
        // 2 and unit 2 Colors gets lesson 3. The tests below rely on that for their counts of 2
        // units and 2 Animals lessons.
        ArrayList lessons = new ArrayList();
        lessons.add(lesson(1, "Animals", 1, "Pets", "猫 狗"));
        lessons.add(lesson(1, "Animals", 2, "Farm", "牛 羊 马"));
        lessons.add(lesson(2, "Colors", 3, "Basic", "红 绿"));
        LessonRepository.getInstance().saveLessons(lessons);
    }

    /**
     * Builds one stored lesson row; texts is the space-separated word list that the lesson list
     * shows and the select-and-delete test edits.
     */
    private static LessonEntity lesson(int unitId, String unitName, int lessonId, String lessonName, String texts) {
        LessonEntity l = new LessonEntity();
        l.setUnitId(unitId);
        l.setUnitName(unitName);
        l.setLessonId(lessonId);
        l.setLessonName(lessonName);
        l.setTexts(texts);
        return l;
    }

    /**
     * Reads units back in stored order, casting each element of loadLessons to UnitItem. The
     * rename, reorder and delete checks compare the order of these names.
     */
    static List<String> unitNames() {
        List<String> names = new ArrayList<>();
        for (Object u : LessonRepository.loadLessons()) names.add(((UnitItem) u).unitName);
        return names;
    }

    /** The units list renames a unit and deletes one through its swipe menu, and a drag reorders them. */
    @Test
    public void renameReorderAndDeleteUnits() {
        BooksStart.root();
        twoUnits();
        UserUnitsActivity activity = Robolectric.buildActivity(UserUnitsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserUnitsActivity.class)).setup().get();
        idle();
        // Both seeded units are loaded into the activity's in-memory list by the time setup and
        // idle() are done.
        assertEquals(2, activity.units.size());
        RecyclerView list = activity.findViewById(R.id.list);

        // The row action matched by the preview_btn label opens a name prompt. Typing Pets renames
        // the first unit, Animals, so the order stays Pets, Colors.
        BooksStart.tapRow(list, activity.getString(R.string.preview_btn));
        BooksStart.typeAndConfirm("Pets");
        assertEquals(List.of("Pets", "Colors"), unitNames());

        // A RecyclerView attaches no view holders until it is measured and laid out, so without
        // this findViewHolderForAdapterPosition would return null for both positions.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        // Moving the holder at 0 onto 1 swaps the two units. unitNames reads the new order
        // straight from the repository, so the move is stored at once.
        activity.itemMoveListener.onItemMove(list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertEquals(List.of("Colors", "Pets"), unitNames());

        // The delete action hits Colors, now at the top, and takes effect only after the confirm
        // dialog's positive button is clicked and idle() runs.
        BooksStart.tapRow(list, activity.getString(R.string.delete_btn));
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        assertEquals(List.of("Pets"), unitNames());
        // The activity's own units list must shrink along with the store.
        assertEquals(1, activity.units.size());
    }

    /** A tapped unit shows its lessons; the sort sheet opens the lesson sort, whose drag order is kept. */
    @Test
    public void sortUnitLessons() {
        BooksStart.root();
        twoUnits();
        UserUnitsActivity units = Robolectric.buildActivity(UserUnitsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserUnitsActivity.class)).setup().get();
        idle();
        // Tapping the Animals row only records the start of UserLessonListActivity; the test
        // builds that next screen from the recorded intent.
        BooksStart.tapRow(units.findViewById(R.id.list), "Animals");
        Intent next = shadowOf(units).getNextStartedActivity();
        assertEquals(UserLessonListActivity.class.getName(), next.getComponent().getClassName());
        UserLessonListActivity lessons = Robolectric.buildActivity(UserLessonListActivity.class, next).setup().get();
        idle();
        // unitInfo is loaded for the unit the intent points at: Animals, with Pets and Farm.
        assertEquals("Animals", lessons.unitInfo.unitName);
        assertEquals(2, lessons.unitInfo.lessons.size());

        // In the sort sheet, the item labelled user_lessons_study_all leads to
        // UserLessonSortActivity, as the next assert checks.
        tapMenu(lessons, R.id.menu_action_sort);
        BooksStart.clickSheetItem(lessons, lessons.getString(R.string.user_lessons_study_all));
        next = shadowOf(lessons).getNextStartedActivity();
        assertEquals(UserLessonSortActivity.class.getName(), next.getComponent().getClassName());
        UserLessonSortActivity sort = Robolectric.buildActivity(UserLessonSortActivity.class, next).setup().get();
        idle();
        assertEquals(2, sort.unitWords.size());
        // onMove(0, 1) puts Farm ahead of Pets. textButton then saves and finishes the screen, as
        // isFinishing and the stored order show.
        sort.itemCallback.onMove(0, 1);
        sort.findViewById(R.id.textButton).performClick();
        idle();
        assertTrue(sort.isFinishing());
        List sorted = LessonRepository.getInstance().getLessonsForUnit(1);
        assertEquals("Farm", ((LessonItem) sorted.get(0)).getLessonName());
        assertEquals("Pets", ((LessonItem) sorted.get(1)).getLessonName());

        // the known-word filter (all, unknown, known) redraws the open list at once
        ((app.ui.toolbar.KnownWordRepository) ((kotlin.Lazy) app.ui.toolbar.KnownWordRepository.lazyHolder).getValue()).addKnownWord("猫");
        // After 猫 is marked known, each tap moves the filter one step. The first step leaves only
        // unknown words, so 猫 drops out and Farm's words are shown joined without spaces. The
        // second step shows only 猫, and the third brings back the full texts with their spaces.
        tapMenu(lessons, app.ui.toolbar.FilterMode.MenuItemId);
        assertEquals(List.of("狗", "牛羊马"), shownTexts(lessons));
        tapMenu(lessons, app.ui.toolbar.FilterMode.MenuItemId);
        assertEquals(List.of("猫"), shownTexts(lessons));
        tapMenu(lessons, app.ui.toolbar.FilterMode.MenuItemId);
        assertEquals(List.of("猫 狗", "牛 羊 马"), shownTexts(lessons));
    }

    /**
     * Flattens filteredWords.c, a list of lesson groups, into each shown lesson's texts in display
     * order. It reads the activity's filtered model, not the views.
     */
    static List<String> shownTexts(UserLessonListActivity lessons) {
        List<String> texts = new ArrayList<>();
        for (Object group : (List) lessons.filteredWords.c) for (Object l : (List) group) texts.add(((LessonItem) l).getTexts());
        return texts;
    }

    /** In select mode the tapped characters are deleted from their lesson; a lesson left empty goes. */
    @Test
    public void deleteSelectedCharacters() {
        BooksStart.root();
        twoUnits();
        // Opens unit 2, Colors, with its single lesson 红 绿, directly by its id extra and skips the
        // units list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserLessonListActivity.class).putExtra("KEY_UNIT_ID", 2);
        UserLessonListActivity lessons = Robolectric.buildActivity(UserLessonListActivity.class, open).setup().get();
        idle();
        tapMenu(lessons, R.id.menu_action_sort);
        // Here the sheet item labelled user_lessons_random is the one that turns selectionMode on,
        // as the next assert checks.
        BooksStart.clickSheetItem(lessons, lessons.getString(R.string.user_lessons_random));
        assertTrue(lessons.selectionMode);
        RecyclerView list = lessons.findViewById(R.id.recyclerView);
        // In select mode each row is one character, so this tap selects only 红.
        BooksStart.tapRow(list, "红");
        assertEquals(1, lessons.getSelectedItems().size());
        tapMenu(lessons, R.id.menu_action_delete);
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        // Only 红 is removed; the lesson remains with 绿.
        assertEquals("绿", ((LessonItem) LessonRepository.getInstance().getLessonsForUnit(2).get(0)).getTexts());

        // Select mode has to be entered again before the next tap; the same list view is reused.
        tapMenu(lessons, R.id.menu_action_sort);
        BooksStart.clickSheetItem(lessons, lessons.getString(R.string.user_lessons_random));
        BooksStart.tapRow(list, "绿");
        tapMenu(lessons, R.id.menu_action_delete);
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        // Deleting the last character empties the lesson, and the empty lesson takes its only
        // unit, Colors, with it, leaving Animals.
        assertEquals(List.of("Animals"), unitNames());

        // from the Study tab's cards: a lesson keeps its word breaks, one of single characters stays joined
        ArrayList more = new ArrayList();
        // Unit 3 pairs a lesson of two-character words with one of single characters, so the test
        // can show how deletion rejoins what is left in each.
        more.add(lesson(3, "Seasons", 4, "Autumn", "秋天 树叶 大人 飞走"));
        more.add(lesson(3, "Seasons", 5, "Birds", "鹰 燕 雀"));
        LessonRepository.getInstance().saveLessons(more);
        // root() is called again to reach the Study tab; its first cards button starts
        // UserUnitsActivity.
        RootActivity root = BooksStart.root();
        ((StudyViews) StartTest.fragment(root, StudyFragment.class).getBinding()).btnCards.getChildAt(0).performClick();
        UserUnitsActivity units = Robolectric.buildActivity(UserUnitsActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        idle();
        // the edit item shows on the bar and turns the units' swipe mode on and off
        assertTrue(units.menuItem.isVisible());
        // The first edit tap turns swipe on in the adapter. The second turns it back off before
        // the row tap below.
        tapMenu(units, R.id.item_edit);
        assertTrue(units.adapter.swipeEnabled);
        tapMenu(units, R.id.item_edit);
        BooksStart.tapRow(units.findViewById(R.id.list), "Seasons");
        lessons = Robolectric.buildActivity(UserLessonListActivity.class, shadowOf(units).getNextStartedActivity()).setup().get();
        idle();
        tapMenu(lessons, R.id.menu_action_sort);
        BooksStart.clickSheetItem(lessons, lessons.getString(R.string.user_lessons_random));
        list = lessons.findViewById(R.id.recyclerView);
        // Tapping 叶 removes one character from the word 树叶 in Autumn; tapping 燕 removes one from
        // Birds.
        BooksStart.tapRow(list, "叶");
        BooksStart.tapRow(list, "燕");
        tapMenu(lessons, R.id.menu_action_delete);
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        List seasons = LessonRepository.getInstance().getLessonsForUnit(3);
        // Autumn keeps its space-separated words, with 树叶 cut to 树. Birds loses 燕, and its
        // remaining characters are stored joined as 鹰雀.
        assertEquals("秋天 树 大人 飞走", ((LessonItem) seasons.get(0)).getTexts());
        assertEquals("鹰雀", ((LessonItem) seasons.get(1)).getTexts());
    }
}
