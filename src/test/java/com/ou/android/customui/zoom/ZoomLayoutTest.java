/*
 * Tests ZoomLayout's static helpers on plain view trees. scaleLayouts multiplies sizes, margins
 * and padding, and scaleTextSizes multiplies text sizes. A nested ZoomLayout's own layout params
 * are scaled, but its contents are left alone. computeScaleFactor derives the factor from the
 * screen size.
 */
package com.ou.android.customui.zoom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ZoomLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View child(int width) {
        View v = new View(context);
        ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.leftMargin = 10;
        v.setLayoutParams(p);
        v.setPadding(4, 4, 4, 4);
        return v;
    }

    @Test
    public void layoutsScaleFromRecordedOriginalsAndKeepWrapContent() {
        FrameLayout group = new FrameLayout(context);
        View v = child(100);
        group.addView(v);
        HashMap originals = new HashMap();
        // The second call with the same map scales from the recorded original, so the width
        // becomes 100 × 1.5 = 150 rather than 225. The margin goes from 10 to 15 and the padding
        // from 4 to 6.
        ZoomLayout.scaleLayouts(group, 1.5f, originals);
        ZoomLayout.scaleLayouts(group, 1.5f, originals);
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        assertEquals(150, p.width);
        // WRAP_CONTENT is the negative marker -2, and it must not be multiplied.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, p.height);
        assertEquals(15, p.leftMargin);
        assertEquals(6, v.getPaddingLeft());
    }

    @Test
    public void aNestedZoomLayoutScalesItsOwnContent() {
        FrameLayout group = new FrameLayout(context);
        ZoomLayout inner = new ZoomLayout(context, null);
        inner.setLayoutParams(new ViewGroup.MarginLayoutParams(200, 200));
        View innerChild = child(40);
        inner.addView(innerChild);
        TextView innerText = new TextView(context);
        inner.addView(innerText);
        LinearLayout column = new LinearLayout(context);
        // -2 is WRAP_CONTENT in both dimensions.
        column.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        TextView text = new TextView(context);
        column.addView(text);
        group.addView(inner);
        group.addView(column);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f);
        innerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f);

        ZoomLayout.scaleLayouts(group, 2f, new HashMap());
        ZoomLayout.scaleTextSizes(group, 2f);

        // The nested layout's 200-pixel width doubles to 400. Its 40-pixel child and 20-pixel text
        // keep their sizes, while the outer text goes from 20 to 40.
        assertEquals(400, inner.getLayoutParams().width);
        assertEquals(40, innerChild.getLayoutParams().width);
        assertEquals(40f, text.getTextSize(), 0.01f);
        assertEquals(20f, innerText.getTextSize(), 0.01f);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void scaleFactorIsTheShortScreenSideOver320Units() {
        // The shorter side is 360 dp, and 360 / 320 = 1.125. The xxhdpi density does not enter the
        // result.
        assertEquals(1.125f, ZoomLayout.computeScaleFactor(context), 0.001f);
    }
}
