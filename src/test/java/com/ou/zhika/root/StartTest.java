package com.ou.zhika.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.ou.zhika.root.splash.SplashPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A1: the launcher's splash asks for the privacy agreement once, then opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunAgreeOpensRoot() {
        SplashPhoneActivity splash = Robolectric.buildActivity(SplashPhoneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        RootActivity root = Robolectric.buildActivity(RootActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.getSupportFragmentManager().getFragments().size() > 0);
    }
}
