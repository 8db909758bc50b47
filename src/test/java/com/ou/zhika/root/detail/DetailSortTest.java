/*
 * Checks two screens opened from a character's detail page, using 大. The first test turns off the
 * Example sentences section and drags a row on the section sort screen, then stops that screen and
 * reads the detail page's section titles through its EntryDetailAdapter. The second test swaps the
 * character's two readings on the reading sort screen, checks that AppHelper.lookupWords returns
 * the new order straight away, and resets it with the delete menu item, which shows only after a
 * change.
 */
package com.ou.zhika.root.detail;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SectionEntry;
import app.dictionary.ui.EntryDetailAdapter;
import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.detail.pinyinsort.PinyinSortSortActivity;
import com.ou.zhika.root.detail.sort.DetailItemSortActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Hiding a dictionary section and reordering a character's readings, from the detail page. */
@RunWith(RobolectricTestRunner.class)
public class DetailSortTest {
    /**
     * Collects the section titles in the order the detail page's adapter holds them, so the checks
     * can test both presence and order.
     */
    private static List<String> sections(DetailActivity detail) {
        List<String> titles = new ArrayList<>();
        ListView list = detail.findViewById(2131296873);
        for (Object s : ((EntryDetailAdapter) list.getAdapter()).sections) titles.add(((SectionEntry) s).title);
        return titles;
    }

    @Test
    public void hideSectionFromSortScreen() {
        RootActivity root = AppStart.root();
        DetailActivity detail = DetailTest.open(root, "大");
        assertTrue(sections(detail).contains("Example sentences"));
        tapMenu(detail, 2131296833);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailItemSortActivity.class.getName(), next.getComponent().getClassName());
        // visible attaches the sort screen to a window, so its rows can be measured and clicked.
        ActivityController<DetailItemSortActivity> sort = Robolectric.buildActivity(DetailItemSortActivity.class, next).setup().visible();
        AppStart.idle();
        RecyclerView rows = sort.get().findViewById(2131297120);
        // An exact 1000 by 3000 measure and the layout after it create the RecyclerView's child
        // rows, which the loop below walks.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 3000);
        List<String> seen = new ArrayList<>();
        boolean clicked = false;
        // Records each row's title before the drag; seen keeps the order the rows had then.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tvTitle);
            seen.add(title.getText().toString());
            if (title.getText().toString().equals("Example sentences")) {
                rows.getChildAt(i).findViewById(R.id.switchItem).performClick();
                clicked = true;
            }
        }
        // On failure the message lists every title that was seen, to show why the row was not
        // found.
        assertTrue(seen.toString(), clicked);
        // a row dragged below the next one: the order is stored and the detail page follows it
        sort.get().dragCallback.onMove(0, 1);
        // The sort screen is paused and stopped, and the looper idled, before the detail page is
        // read again.
        sort.pause().stop();
        AppStart.idle();
        assertFalse(sections(detail).contains("Example sentences"));
        // seen.get(1) now comes before seen.get(0): the first two rows changed places.
        assertTrue(sections(detail).indexOf(seen.get(1)) < sections(detail).indexOf(seen.get(0)));
    }

    @Test
    public void reorderAndResetReadings() {
        RootActivity root = AppStart.root();
        DetailActivity detail = DetailTest.open(root, "大");
        // The btnMore of the reading row opens the reading sort screen for that character.
        DetailTest.findRow(detail.findViewById(2131296873), R.id.btnMore).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PinyinSortSortActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("大", next.getStringExtra("KEY_TEXT"));
        PinyinSortSortActivity sort = Robolectric.buildActivity(PinyinSortSortActivity.class, next).setup().visible().get();
        AppStart.idle();
        // 大 has the two readings dà and dài, in that order by default.
        assertEquals(Arrays.asList("dà", "dài"), sort.items);
        // Swapping positions 0 and 1 updates the stored order at once, so lookupWords returns the
        // new order without leaving the screen.
        sort.itemCallback.onMove(0, 1);
        assertEquals(Arrays.asList("dài", "dà"), app.helper.AppHelper.lookupWords("大"));
        assertTrue(sort.deleteMenuItem.isVisible());
        // The delete item restores the default order and hides itself, as the next two checks
        // show.
        tapMenu(sort, R.id.action_delete);
        assertEquals(Arrays.asList("dà", "dài"), app.helper.AppHelper.lookupWords("大"));
        assertFalse(sort.deleteMenuItem.isVisible());
    }
}
