/*
 * Checks that card settings chosen in the Me tab reach the card screen, and tests the cards'
 * reward dialog. The first test opens the last tab, changes four rows through their dialogs with
 * choose, and reads the result in three places: the row's text, the "Settings" SharedPreferences
 * and the SettingsStore singleton, before a new MakeCardActivity shows the chosen style. The
 * second test taps btnClear on the cards, accepts the ad dialog and expects a toast and an
 * unchanged pronunciation quota. The helpers at the end find dialog entries and list rows by their
 * visible text.
 */
package com.ou.zhika.root.cards;

import static com.ou.zhika.root.settings.SettingsTest.clickRow;
import static com.ou.zhika.root.settings.SettingsTest.findText;
import static com.ou.zhika.root.settings.SettingsTest.idle;
import static com.ou.zhika.root.settings.SettingsTest.userFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.SettingsStore;
import app.dictation5.PracticeFragment;
import app.pdf.enums.TextType2;
import app.pdf.enums.ThemeColor;
import app.pdf.enums.ThemeStyle;
import app.quota.EncourageType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.StartTest;
import com.ou.zhika.root.make.MakeCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Me tab's card settings as the card screen reads them; the cards' reward button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardSettingsTest {
    /**
     * Runs before each test, since the flag is static and keeps its value from one test to the
     * next.
     */
    @Before
    public void noDialogLeft() {
        // Resetting the static dialogShowing flag makes each test start as if no dialog were open.
        app.core2.AppCompatUtils.dialogShowing = false;
    }

    /** Pick a card style, sound and stroke colour and turn auto-pronunciation off; the cards follow. */
    @Test
    public void cardSettingsFromTheMeTabReachTheCards() {
        RootActivity root = StartTest.root();
        TabBar tabBar = root.findViewById(R.id.tabBar);
        ((View) tabBar.items.get(tabBar.items.size() - 1)).performClick();
        idle();
        // Auto-pronunciation starts on, so the single tap on its row below turns it off.
        assertTrue(SettingsStore.getInstance().cardAutoPron);

        // Each row opens a single-choice dialog that choose answers by the entry's text.
        clickRow(root, root.getString(R.string.setting_card_style));
        choose("Style4");
        clickRow(root, root.getString(R.string.setting_card_sound_type));
        choose("Text_tip");
        clickRow(root, root.getString(R.string.setting_stroke_color));
        choose("Red");
        clickRow(root, root.getString(R.string.setting_card_auto_pron));
        // The row is built anew from the list adapter, so its text reflects the saved style.
        assertTrue("the row shows the new value", findText(row(root, root.getString(R.string.setting_card_style)), ThemeStyle.Style4.getName()) != null);

        // Mode 0 is MODE_PRIVATE; the same "Settings" file is the one the card screen reads its
        // style id from.
        SharedPreferences saved = root.getSharedPreferences("Settings", 0);
        // The default 0 differs from the expected 4, so a missing key fails the check instead of
        // passing.
        assertEquals(4, saved.getInt("Current_CardStyle_id", 0));
        // Here the default is -1, so a stored value of 0 still counts as present.
        assertEquals(TextType2.Text_tip.getValue(), saved.getInt("Current_CardSoundType_id", -1));
        SettingsStore settings = SettingsStore.getInstance();
        assertEquals(ThemeColor.Red, settings.strokeColor);
        assertFalse(settings.cardAutoPron);

        // KEY_INIT_TEXT gives the card screen a text to show, so its PracticeFragment is created.
        Intent intent = new Intent(root, MakeCardActivity.class).putExtra("KEY_INIT_TEXT", "春天");
        MakeCardActivity cards = Robolectric.buildActivity(MakeCardActivity.class, intent).setup().get();
        idle();
        // The first fragment of the card screen is taken as its PracticeFragment.
        PracticeFragment fragment = (PracticeFragment) cards.getSupportFragmentManager().getFragments().get(0);
        assertEquals(ThemeStyle.Style4, fragment.getStyle());
    }

    /** The cards' bonus button offers an ad for more pronunciations; no ad network is built in. */
    @Test
    public void cardsRewardOffersAnAdThatIsNotAvailable() {
        // The app is started through its home screen first; the returned activity itself is not
        // used.
        StartTest.root();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeCardActivity.class).putExtra("KEY_INIT_TEXT", "天");
        MakeCardActivity cards = Robolectric.buildActivity(MakeCardActivity.class, intent).setup().get();
        idle();
        PracticeFragment fragment = (PracticeFragment) cards.getSupportFragmentManager().getFragments().get(0);
        // The quota is recorded before the tap so the final check can show that refusing the ad
        // changed nothing.
        int remaining = app.quota.LimitGuard.getRemainingWordPron();
        fragment.getBinding().btnClear.performClick();
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        // Formats the dialog text with the reward count; the next line checks that the count
        // appears in it, so the format string uses its argument.
        String message = cards.getString(R.string.ad_dialog_msg, EncourageType.WordPronRewardAd.getRewardCount());
        assertTrue(message.contains(String.valueOf(EncourageType.WordPronRewardAd.getRewardCount())));
        assertTrue(findText(content, message) != null);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        idle();
        // With no ad to show, accepting the offer only brings up the ad_unavailable toast.
        assertEquals(cards.getString(R.string.ad_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(remaining, app.quota.LimitGuard.getRemainingWordPron());
    }

    /** Picks the entry titled title of the single-choice dialog shown. */
    private static void choose(String title) {
        // Works on the dialog shown last, which is the one the clicked row just opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = DialogListExtKt.getRecyclerView(dialog);
        // A measure of 0, 0 is UNSPECIFIED in both directions; with the layout after it, the list
        // creates view holders so entries can be clicked.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = items.findViewHolderForAdapterPosition(i).itemView;
            if (findText(item, title) != null) {
                item.performClick();
                idle();
                // Some choices close the dialog by themselves; if it is still showing, the
                // positive button is pressed to confirm the choice.
                if (dialog.isShowing()) {
                    DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
                    idle();
                }
                return;
            }
        }
        // Reached only when no entry holds the title, which fails the test.
        throw new AssertionError("no choice " + title);
    }

    /**
     * The settings rows live in the user fragment's ListView.
     */
    private static ListView list(RootActivity root) {
        return userFragment(root).getView().findViewById(R.id.listView);
    }

    /**
     * Builds each row with getView and no view to recycle, so the row is read fresh from the
     * adapter's data and need not be laid out; fails the test if no row shows the title.
     */
    private static View row(RootActivity root, String title) {
        ListView list = list(root);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (findText(row, title) != null) return row;
        }
        throw new AssertionError("no row " + title);
    }
}
