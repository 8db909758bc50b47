/*
 * Checks reporting a problem with a dictionary entry against a local backend. Each test gets a
 * server from AppStart.backend before it runs; afterwards the server is stopped and the
 * zhika.server system property is cleared. The test opens the page of 大, follows its report row
 * into NortaRelActivity, picks a section chip, types text and sends it, then waits for the screen
 * to close with a toast.
 */
package com.ou.zhika.root.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.detail.nortarel.NortaRelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reporting a problem with a dictionary entry, from the detail page's last row. */
@RunWith(RobolectricTestRunner.class)
public class NortaRelTest {
    private backend.BackendServer server;

    @Before
    public void start() {
        server = AppStart.backend();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("zhika.server");
    }

    @Test
    public void reportSendsChosenSectionsAndText() throws Exception {
        RootActivity root = AppStart.root();
        DetailActivity detail = DetailTest.open(root, "大");
        // The row holding R.id.btn is found by scanning the adapter; its click must start
        // NortaRelActivity, whose intent is then built into a live activity.
        DetailTest.findRow(detail.findViewById(2131296873), R.id.btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NortaRelActivity.class.getName(), next.getComponent().getClassName());
        NortaRelActivity report = Robolectric.buildActivity(NortaRelActivity.class, next).setup().visible().get();
        AppStart.idle();
        Button confirm = (Button) report.binding.confirmButton;
        assertTrue(report.chipButtons.size() > 2);
        // Confirm starts disabled; one selected chip is enough to enable it, before any text is
        // typed.
        assertFalse("nothing chosen, nothing typed", confirm.isEnabled());
        report.chipButtons.get(1).performClick();
        assertTrue(report.chipButtons.get(1).isSelected());
        assertTrue(confirm.isEnabled());
        ((EditText) report.binding.editText).setText("The second reading is missing a meaning");
        // The counter shows typed length over 500: the sentence has 39 characters, spaces
        // included.
        assertEquals("39/500", ((android.widget.TextView) report.binding.counterText).getText().toString());
        confirm.performClick();
        // Confirm disables as soon as it is pressed; the test then waits for the screen to finish
        // and compares the toast with that string resource.
        assertFalse(confirm.isEnabled());
        AppStart.waitFor(() -> report.isFinishing());
        assertEquals(report.getString(2131886115), ShadowToast.getTextOfLatestToast());
    }
}
