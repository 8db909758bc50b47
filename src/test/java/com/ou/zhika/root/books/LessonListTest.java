/*
 * Robolectric tests of TabedWordListActivity, a book's lesson screen with one page per part.
 * openFirstBook and firstBookOfList reach it through BookListActivity the way a user does.
 * lessonRow waits for the current page's lessons, lays out its RecyclerView and returns one row;
 * these helpers are public static, so other test classes can call them. One test browses a bundled
 * book and opens the card maker from a lesson; the other edits an own book's parts and lessons
 * through the a5_ menu sheet.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.LessonItem;
import app.lesson.PartItem;
import app.lesson2.PartLessonFragment;

import com.ou.zhika.R;
import com.ou.zhika.root.make.MakeCardActivity;
import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.main.books.wordlist.LessonSortActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A book's lessons by part. */
@RunWith(RobolectricTestRunner.class)
public class LessonListTest {
    /** Opens the first book of the first category from the book list, as a user taps it. */
    public static TabedWordListActivity openFirstBook() {
        // root() runs first, then the same path as firstBookOfList.
        BooksStart.root();
        return firstBookOfList();
    }

    /** From the home screen: the book list's first book of the first category. */
    public static TabedWordListActivity firstBookOfList() {
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class)).setup().get();
        idle();
        // bookListButton1 fills listView with the first category's books. Row 0 is clicked with a
        // freshly built row view, since performItemClick needs one.
        list.findViewById(R.id.bookListButton1).performClick();
        ListView lv = list.findViewById(R.id.listView);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        idle();
        // The click only records an intent; the book screen is built from it.
        Intent next = shadowOf(list).getNextStartedActivity();
        TabedWordListActivity activity = Robolectric.buildActivity(TabedWordListActivity.class, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Searches the view tree depth-first for the first RecyclerView, checking v itself first. It
     * returns null when there is none, including when v is null or a leaf view.
     */
    static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The lesson row of the current page that shows text (the first row when text is null), laid out. */
    public static View lessonRow(TabedWordListActivity activity, String text) {
        PartLessonFragment fragment = activity.getCurrentFragment();
        assertNotNull(fragment);
        // Page data loads asynchronously, so this waits until the fragment's flattened lesson
        // groups are non-empty; until then the list has no rows to search.
        BooksStart.idleUntil(() -> !kotlin.collections.CollectionsKt.flatten((List) fragment.lessonGroups.c).isEmpty());
        RecyclerView rv = recycler(fragment.getView());
        // RecyclerView attaches children only after a measure and layout pass. Only rows that fit
        // in this 720 by 4000 area are attached and can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // A row counts only if it has btn_lesson_title_edit_1. With a null text the first such
            // row is returned.
            if (row.findViewById(R.id.btn_lesson_title_edit_1) != null && (text == null || com.ou.zhika.root.StartTest.hasText(row, text))) return row;
        }
        // Reached when no attached lesson row shows the text.
        throw new AssertionError("no lesson row");
    }

    /** One tab per part; a lesson's cards button opens the card maker with its characters. */
    @Test
    public void browseLessonsByPart() {
        TabedWordListActivity activity = openFirstBook();
        assertEquals("一年级上册", activity.book.bookName);
        // The two bundled parts, and the third that the book update from the COS seed adds.
        assertEquals(3, activity.parts.size());
        assertEquals("识字", ((PartItem) activity.parts.get(0)).partName);
        assertEquals("复习", ((PartItem) activity.parts.get(2)).partName);
        // First lesson row of the first page. edit_2 shows slidePopup, which is hidden again
        // before edit_1 is tried.
        View row = lessonRow(activity, null);
        row.findViewById(R.id.btn_lesson_title_edit_2).performClick();
        idle();
        assertTrue(activity.slidePopup.isShowing());
        activity.slidePopup.hide();
        row.findViewById(R.id.btn_lesson_title_edit_1).performClick();
        idle();
        // edit_1 starts MakeCardActivity with the lesson's characters in KEY_INIT_TEXT.
        Intent cards = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeCardActivity.class.getName(), cards.getComponent().getClassName());
        // The lesson's characters, shuffled.
        char[] text = cards.getStringExtra("KEY_INIT_TEXT").toCharArray();
        // The characters come shuffled, so both strings are sorted by char before comparing. This
        // checks the same characters with the same counts, in any order.
        java.util.Arrays.sort(text);
        char[] expected = "天地人你我他".toCharArray();
        java.util.Arrays.sort(expected);
        assertEquals(new String(expected), new String(text));
    }

    /** In an own e-book, add lessons and a part from the action sheet, then sort the lessons. */
    @Test
    public void editPartsAndLessons() {
        // The own book from openOwnBook starts with a single part.
        TabedWordListActivity activity = BooksStart.openOwnBook().get();
        assertEquals(1, activity.parts.size());

        // Each a5_ tap opens the action sheet. The ep item prompts for text, and each confirm adds
        // one lesson, giving two.
        tapMenu(activity, R.id.a5_);
        BooksStart.clickSheetItem(activity, activity.getString(R.string.ep));
        BooksStart.typeAndConfirm("春天 花朵");
        tapMenu(activity, R.id.a5_);
        BooksStart.clickSheetItem(activity, activity.getString(R.string.ep));
        BooksStart.typeAndConfirm("夏天");
        // the list reloads on a worker thread
        BooksStart.idleUntil(() -> kotlin.collections.CollectionsKt.flatten((List) activity.getCurrentFragment().lessonGroups.c).size() == 2);
        List lessons = kotlin.collections.CollectionsKt.flatten((List) activity.getCurrentFragment().lessonGroups.c);
        assertEquals(2, lessons.size());
        // Lessons come back in the order they were added.
        assertEquals("春天 花朵", ((LessonItem) lessons.get(0)).getTexts());

        tapMenu(activity, R.id.a5_);
        // The es item adds a part named by the prompt, placed after the existing one.
        BooksStart.clickSheetItem(activity, activity.getString(R.string.es));
        BooksStart.typeAndConfirm("Part two");
        assertEquals(2, activity.parts.size());
        assertEquals("Part two", ((PartItem) activity.parts.get(1)).partName);

        tapMenu(activity, R.id.a5_);
        // The e_ item starts LessonSortActivity; only the started intent is checked.
        BooksStart.clickSheetItem(activity, activity.getString(R.string.e_));
        Intent sort = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonSortActivity.class.getName(), sort.getComponent().getClassName());
    }
}
