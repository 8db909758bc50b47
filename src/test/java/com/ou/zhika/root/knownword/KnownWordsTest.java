/*
 * Checks the known-words screen under Robolectric. The root activity is started first, and the
 * known-words activity is opened with an intent built from it. The search button is tapped twice:
 * once with empty input, which should show a refusal toast, and once with two characters, which
 * should show a count toast and store both characters.
 */
package com.ou.zhika.root.knownword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.detail.AppStart;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Typed characters become known words, listed on the known-words screen; empty input is refused. */
@RunWith(RobolectricTestRunner.class)
public class KnownWordsTest {
    @Test
    public void addTypedWordsAndRefuseEmpty() throws Exception {
        RootActivity root = AppStart.root();
        KnownWordsActivity known = Robolectric.buildActivity(KnownWordsActivity.class, new Intent(root, KnownWordsActivity.class))
                .setup().visible().get();
        AppStart.idle();
        known.binding.searchButton.performClick();
        AppStart.idle();
        assertTrue(ShadowToast.showedToast(known.getString(2131886455)));

        ((EditText) known.binding.searchInput).setText("大人");
        known.binding.searchButton.performClick();
        AppStart.idle();
        // The formatted toast receives the count 2, one for each character of the two-character
        // input "大人".
        assertTrue(ShadowToast.showedToast(known.getString(2131886452, 2)));
        // The words are stored asynchronously, so the test waits for the list to hold two entries
        // before checking which ones they are.
        AppStart.waitFor(() -> known.knownWords.size() == 2);
        assertTrue(known.knownWords.containsAll(Arrays.asList("大", "人")));
    }
}
