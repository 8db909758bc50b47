package com.ou.zhika.root.cards;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import app.helper.AppHelper;
import app.pdf.config.PdfPreviewManager;
import app.writing.WritingStyle;

import com.ou.zhika.R;
import com.ou.zhika.managers.pdfmanager.PdfActivity;
import com.ou.zhika.root.make.MakeCardActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A PDF worksheet from the cards: pick a page style, preview, page settings; print and export are members-only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PdfTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void worksheetFromCards() {
        AppHelper.counter = 999; // the app was started at its root screen (BaseActivity's launch guard)
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MakeCardActivity.class)
                .putExtra("KEY_INIT_TEXT", "天地人山水火");
        MakeCardActivity cards = Robolectric.buildActivity(MakeCardActivity.class, start).setup().get();
        idle();
        cards.findViewById(R.id.btnShowHint).performClick();
        idle();
        PdfPreviewManager manager = PdfPreviewManager.getInstance();
        GridView styles = manager.slideView.findViewById(R.id.gridView);
        styles.performItemClick(styles.getAdapter().getView(0, null, styles), 0, 0); // Hanzi
        idle();
        assertEquals(WritingStyle.Hanzi, manager.style);
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());

        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, next).setup().get();
        idle();
        assertTrue("preview pages", manager.getPreviewViews().size() > 0);
        // The page's box frame holds its whole grid of character boxes.
        android.view.ViewGroup page = (android.view.ViewGroup) manager.getPreviewViews().get(0);
        android.view.ViewGroup frame = (android.view.ViewGroup) page.getChildAt(page.getChildCount() - 1);
        for (int i = 0; i < frame.getChildCount(); i++) {
            android.view.View box = frame.getChildAt(i);
            assertTrue("box " + i, box.getRight() <= frame.getWidth() && box.getBottom() <= frame.getHeight());
        }
        tapMenu(pdf, R.id.item_preview_config);
        idle();
        assertNotNull(manager.cfgView);

        // Not a member: print and export do nothing.
        pdf.findViewById(R.id.pdfButton1).performClick();
        pdf.findViewById(R.id.pdfButton2).performClick();
        idle();
        assertNull(shadowOf(pdf).getNextStartedActivity());

        // The export draws these full-size pages into the PDF (PdfDocument has no native side
        // under Robolectric, so the file itself is not written here): 6 characters, one page.
        assertEquals(1, manager.createPreviewProvider().h(1.0F).size());
    }
}
