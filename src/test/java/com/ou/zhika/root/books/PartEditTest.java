/*
 * Drives an own e-book's lesson list under Robolectric. Two lessons are added through the a5_ menu
 * sheet, reordered on the sort screen, and then the page's part is renamed and a second part is
 * added and deleted. The controller from BooksStart.openOwnBook is kept so the list screen can be
 * stopped while the sort screen runs and restarted once it is done. Every check reads the live
 * state of the activity: its parts list and the current fragment's lessons.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.LessonItem;
import app.lesson.PartItem;

import com.ou.zhika.R;
import com.ou.zhika.root.main.books.wordlist.LessonSortActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rename and delete parts of an own e-book and sort its lessons. */
@RunWith(RobolectricTestRunner.class)
public class PartEditTest {
    /**
     * Uses Kotlin's flatten on lessonGroups.c so the lessons of all groups read as one list;
     * get(0) is then the first lesson across groups, which is what the order checks compare.
     */
    private static List lessons(TabedWordListActivity activity) {
        return kotlin.collections.CollectionsKt.flatten((List) activity.getCurrentFragment().lessonGroups.c);
    }

    /**
     * Taps menu item a5_ and picks the sheet entry whose text is the given string resource; each
     * step of the test goes through this one menu.
     */
    private static void sheet(TabedWordListActivity activity, int title) {
        tapMenu(activity, R.id.a5_);
        BooksStart.clickSheetItem(activity, activity.getString(title));
    }

    /** Sorts two lessons by dragging, renames the first part, adds a second part and deletes it. */
    @Test
    public void renameDeletePartAndSortLessons() {
        // The controller, not just the activity, is kept so the list screen's lifecycle can be
        // driven by hand around the sort screen.
        org.robolectric.android.controller.ActivityController<TabedWordListActivity> controller = BooksStart.openOwnBook();
        TabedWordListActivity activity = controller.get();
        // The two ep entries create the lessons 春天 and 夏天 in that order; the later checks expect
        // exactly these two.
        sheet(activity, R.string.ep);
        BooksStart.typeAndConfirm("春天");
        sheet(activity, R.string.ep);
        BooksStart.typeAndConfirm("夏天");

        // Sort: drag the first lesson onto the second, then done; the page reloads the saved order.
        sheet(activity, R.string.e_);
        // The list screen is paused and stopped, as it would be when the sort screen covers it, so
        // its later restart goes through a real lifecycle step.
        controller.pause().stop();
        // The sort screen is built from the intent the list screen just started, so it receives
        // the same extras.
        LessonSortActivity sort = Robolectric.buildActivity(LessonSortActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView rv = sort.findViewById(R.id.a1u);
        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null for the drag; 720 by up to 4000
        // pixels fits both rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, 4000);
        // Calls the drag callback's onMove directly with holders at positions 0 and 1, in place of
        // a touch drag.
        sort.adapter.dragHelper.callback.onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(1));
        sort.findViewById(R.id.btnAdd).performClick();
        controller.restart().resume();
        idle();
        // After the swap the order is 夏天, 春天, the reverse of the order the lessons were created
        // in.
        assertEquals("夏天", ((LessonItem) lessons(activity).get(0)).getTexts());
        assertEquals("春天", ((LessonItem) lessons(activity).get(1)).getTexts());

        // Rename the part on the current page.
        sheet(activity, R.string.eq);
        BooksStart.typeAndConfirm("Spring");
        // Only the first entry of activity.parts exists at this point, so the rename must land
        // there.
        assertEquals("Spring", ((PartItem) activity.parts.get(0)).partName);

        // Add a second part, swipe to it and delete it.
        sheet(activity, R.string.es);
        BooksStart.typeAndConfirm("Part two");
        assertEquals(2, activity.parts.size());
        // The pager is moved to the new part and the looper idled, so the delete entry acts on the
        // second part and not on Spring.
        activity.binding.pager.setCurrentItem(1);
        idle();
        sheet(activity, R.string.f2);
        // Passing null confirms the dialog without typing any text.
        BooksStart.typeAndConfirm(null);
        assertEquals(1, activity.parts.size());
        assertEquals("Spring", ((PartItem) activity.parts.get(0)).partName);
        // Both lessons are still there after the delete, since they were created in the first
        // part.
        assertEquals(2, lessons(activity).size());
    }
}
