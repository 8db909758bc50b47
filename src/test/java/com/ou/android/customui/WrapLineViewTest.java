/*
 * Places three 80 by 30 pixel views in a 200-pixel-wide WrapLineView at mdpi, where one dp is one
 * pixel, and reads each view's left and top margins as its position. The tests cover the gap
 * between items, wrapping to a new row, reflow after a resize, and the refusal of plain addView.
 */
package com.ou.android.customui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
public class WrapLineViewTest {
    private Context context;
    private WrapLineView row;
    private View[] items;

    private View item() {
        View v = new View(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(80, 30));
        return v;
    }

    private static String position(View v) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return p.leftMargin + "," + p.topMargin;
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        row = new WrapLineView(context, null);
        // The width is set before setItemViews because the expected positions already wrap at 200
        // pixels.
        row.layout(0, 0, 200, 300);
        items = new View[]{item(), item(), item()};
        row.setItemViews(items);
    }

    @Test
    public void itemsFlowLeftToRightWithSixDpGapsAndWrapWithFourDpRowGap() {
        assertEquals("0,0", position(items[0]));
        // The second item starts at 80 + 6 = 86. A third item would end at 172 + 80 = 252, past
        // 200, so it wraps to top 30 + 4 = 34.
        assertEquals("86,0", position(items[1]));
        assertEquals("0,34", position(items[2]));
    }

    @Test
    public void layoutChildrenReflowsForANarrowerWidth() {
        // At 100 pixels the second item would end at 86 + 80 = 166, so every item takes its own
        // row, at tops 0, 34 and 68.
        row.layout(0, 0, 100, 300);
        row.layoutChildren();
        assertEquals("0,0", position(items[0]));
        assertEquals("0,34", position(items[1]));
        assertEquals("0,68", position(items[2]));
    }

    @Test(expected = RuntimeException.class)
    public void plainAddViewIsRefused() {
        row.addView(item());
    }
}
