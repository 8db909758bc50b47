/*
 * Runs SectionedAdapter under Robolectric with two sections, A holding two rows and B three. Rows
 * are laid out as a header followed by that section's rows: header A at 0, a1 and a2 at 1–2,
 * header B at 3, b1 to b3 at 4–6. The tests check the position mapping, view types, enabled state
 * and where each view comes from.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SectionedAdapterTest {
    private Context context;
    private SectionedAdapter adapter;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The anonymous subclass supplies header views. The header text joins index and title so
        // that the view test can see both arguments.
        adapter = new SectionedAdapter() {
            @Override
            public View getSectionView(String title, int sectionIndex, View convertView) {
                TextView header = new TextView(context);
                header.setText(sectionIndex + ":" + title);
                return header;
            }
        };
        adapter.addSection("A", new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("a1", "a2")));
        adapter.addSection("B", new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("b1", "b2", "b3")));
    }

    @Test
    public void eachSectionAddsAHeaderRowBeforeItsRows() {
        // The count of 7 is two headers plus 2 + 3 rows. Position 7 lies past the end and gives
        // null.
        assertEquals(7, adapter.getCount());
        assertEquals("A", ((SectionEntry) adapter.getItem(0)).title);
        assertEquals("a2", adapter.getItem(2));
        assertEquals("B", ((SectionEntry) adapter.getItem(3)).title);
        assertEquals("b1", adapter.getItem(4));
        assertEquals("b3", adapter.getItem(6));
        assertNull(adapter.getItem(7));
    }

    @Test
    public void viewTypesAreZeroForHeadersAndOffsetPerSection() {
        // There is one type for headers plus one per section adapter, since an ArrayAdapter
        // reports one type each. A row of A maps to 1, a row of B is offset past A to 2, headers
        // are 0 and out-of-range positions are −1.
        assertEquals(3, adapter.getViewTypeCount());
        assertEquals(0, adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(5));
        assertEquals(-1, adapter.getItemViewType(7));
        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(6));
    }

    @Test
    public void viewsComeFromTheHeaderCallbackOrTheSectionAdapter() {
        FrameLayout parent = new FrameLayout(context);
        // Position 3 is B's header, so the callback gets index 1 and "B". Position 5 is b2, built
        // by B's ArrayAdapter from a TextView layout.
        assertEquals("1:B", ((TextView) adapter.getView(3, null, parent)).getText().toString());
        assertEquals("b2", ((TextView) adapter.getView(5, null, parent)).getText().toString());
    }
}
