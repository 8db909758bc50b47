/*
 * Exercises the card screen MakeCardActivity, both alone and from the Cards tab of the home
 * screen. start sets the launch counter, builds the screen with a text in KEY_INIT_TEXT and keeps
 * its controller, which comeBack needs to pause and resume it, so start must run first. The tests
 * read the PracticeFragment's pages, current page and style, follow the activities it starts
 * through the shadow's next started intent, and check files and MediaStore inserts for the image
 * actions. Each step that posts work is followed by idle, which runs the main looper's pending
 * tasks.
 */
package com.ou.zhika.root.cards;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;

import java.io.File;

import ocr.ScanTextManager;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.PracticeBinding;
import app.helper.AppHelper;
import app.dictation5.PracticeFragment;
import app.pdf.enums.ThemeStyle;

import com.ou.zhika.R;
import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.StartTest;
import com.ou.zhika.root.board.BoardActivity;
import com.ou.zhika.root.make.MakeCardActivity;
import com.ou.zhika.root.make.cards.CardView1;
import com.ou.zhika.root.usercard.saveto.SavetoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The practice cards of MakeCardActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardsTest {
    /**
     * Runs every task queued on the main looper, so the results of posted work can be checked
     * right away.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Set by start and read by comeBack; it is null until start runs.
     */
    private ActivityController<MakeCardActivity> controller;

    MakeCardActivity start(String text) {
        AppHelper.counter = 999; // the app was started at its root screen (BaseActivity's launch guard)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeCardActivity.class)
                .putExtra("KEY_INIT_TEXT", text);
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MakeCardActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Back from a screen that the cards opened. */
    void comeBack() {
        // A pause followed by a resume is how the card screen sees a return from the activity it
        // opened.
        controller.pause().resume();
        idle();
    }

    /**
     * Takes the first fragment of the activity as its PracticeFragment.
     */
    static PracticeFragment fragment(MakeCardActivity activity) {
        return (PracticeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Type a text, page through it, tap a card for its detail, change the style, send to the board, save. */
    @Test
    public void makeAndStudyCards() {
        MakeCardActivity activity = start("天地人");
        PracticeFragment fragment = fragment(activity);
        // One character per page: 天地人 gives three pages, and the counter reads "1/ 3", with a
        // space after the slash.
        assertEquals(3, fragment.getPages().size());
        TextView pageText = activity.findViewById(R.id.pageText);
        assertEquals("1/ 3", pageText.getText().toString());

        EditText edit = activity.findViewById(R.id.editText);
        edit.setText("春天花");
        // The Enter key submits the new text, which replaces the pages with one per character.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals("[[春], [天], [花]]", fragment.getPages().toString());

        PracticeBinding binding = fragment.getBinding();
        binding.pagingView.scrollToItem(1);
        idle();
        // getCurrentPage counts from 0 while the counter counts from 1, so page index 1 shows "2/
        // 3".
        assertEquals(1, fragment.getCurrentPage());
        assertEquals("2/ 3", pageText.getText().toString());

        // pageViews.get(1) is the second card, the one showing 天.
        CardView1 card = (CardView1) binding.pagingView.pageViews.get(1);
        assertEquals("天", card.binding.label.getText().toString());
        card.binding.infoButton.performClick();
        idle();
        assertTrue("detail sheet", fragment.getDictSheet().isSlideActive());
        fragment.getDictSheet().hide();

        tapMenu(activity, R.id.size);
        idle();
        // After the size tap the style is Style6, and all three characters fit on one page.
        assertEquals(ThemeStyle.Style6, fragment.getStyle());
        assertEquals(1, fragment.getPages().size());
        // the style is stored, so it is there at the next start
        assertEquals(ThemeStyle.Style6.getValue(), activity.getSharedPreferences("Settings", 0).getInt("Current_CardStyle_id", -1));

        tapMenu(activity, R.id.send);
        Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("春天花", board.getStringExtra("KEY_TEXT"));
        // Checks that send started a single activity; a second queued intent would fail here.
        assertNull("one board", shadowOf(activity).getNextStartedActivity());
        // Returns to the card screen so the save step below runs on a resumed activity.
        comeBack();

        binding.btnSpeak.performClick();
        idle();
        Intent saveTo = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavetoActivity.class.getName(), saveTo.getComponent().getClassName());
        // btnSpeak opens SavetoActivity, which receives the whole text in KEY_TEXT.
        assertEquals("春天花", saveTo.getStringExtra("KEY_TEXT"));
    }

    /** From the Cards tab: Size until Words, words the dictionary lacks make a page each, send opens one board. */
    @Test
    public void cardsTabInWordsStyle() {
        RootActivity root = StartTest.root();
        TabBar tabBar = root.findViewById(R.id.tabBar);
        ((View) tabBar.items.get(1)).performClick();
        idle();
        PracticeFragment fragment = StartTest.fragment(root, PracticeFragment.class);
        // Size steps through the three styles: tapped until it shows Words
        for (int i = 0; i < 3 && fragment.getStyle() != ThemeStyle.Style4; i++) {
            tapMenu(root, R.id.size);
        }
        // The loop above stops at three taps, one per style, so if Style4 is never reached this
        // check fails rather than the loop running on.
        assertEquals(ThemeStyle.Style4, fragment.getStyle());
        assertEquals(root.getString(R.string.card_style_word), ShadowToast.getTextOfLatestToast());

        EditText edit = fragment.getBinding().editText;
        edit.setText("火车 飞机 轮船");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        // In this style the spaces split the text into words, and each word becomes a page holding
        // its characters.
        assertEquals("[[火, 车], [飞, 机], [轮, 船]]", fragment.getPages().toString());
        // The pager is moved one page at a time, with an idle after each step, up to the last
        // page.
        fragment.getBinding().pagingView.scrollToItem(1);
        idle();
        fragment.getBinding().pagingView.scrollToItem(2);
        idle();
        assertEquals(2, fragment.getCurrentPage());
        assertEquals("3/ 3", fragment.getBinding().pageText.getText().toString());

        tapMenu(root, R.id.send);
        Intent board = shadowOf(root).getNextStartedActivity();
        assertEquals(BoardActivity.class.getName(), board.getComponent().getClassName());
        // The board receives the words joined without the spaces.
        assertEquals("火车飞机轮船", board.getStringExtra("KEY_TEXT"));
        assertNull("one board", shadowOf(root).getNextStartedActivity());
    }

    /** Scanning asks for the camera, then needs the OCR token, which the stand-in never grants. */
    @Test
    public void scanReachesOcrStandIn() {
        ((TEApplication) RuntimeEnvironment.getApplication()).initSdksAndMigrate(); // terms agreed
        // Camera permission is granted up front, so the scan goes past the permission step to the
        // token check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MakeCardActivity activity = start("天");
        fragment(activity).getBinding().btnSubmit.performClick();
        idle();
        assertFalse(ScanTextManager.INSTANCE.tokenReady);
        assertFalse("the token was asked for and refused", ScanTextManager.INSTANCE.retryingToken);
        // The scan stops before the camera, as no activity was started.
        assertNull("no camera without a token", shadowOf(activity).getNextStartedActivity());
    }

    /** Share the current card as a PNG, save it to the gallery; saving all pages is members-only. */
    @Test
    public void shareAndSaveCardImages() throws Exception {
        MakeCardActivity activity = start("天地");
        PracticeFragment fragment = fragment(activity);
        // btnPrevious shares the current card; the image is written to the cache as
        // share_card_image.png and offered through a chooser.
        fragment.getBinding().btnPrevious.performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File png = new File(activity.getCacheDir(), "share_card_image.png");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds only the size and MIME type are read, so the image's pixels are
        // never loaded.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(png.getPath(), bounds);
        View page = fragment.getBinding().pagingView.pageViews.get(0);
        assertEquals("image/png", bounds.outMimeType);
        // The image is as wide as the first card, and its height is above 0 and at most the card's
        // height.
        assertEquals(page.getWidth(), bounds.outWidth);
        assertTrue(bounds.outHeight > 0 && bounds.outHeight <= page.getHeight());

        // The shadow resolver records each insert, so the checks below can see whether anything
        // reached MediaStore.
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        fragment.getBinding().btnNext.performClick();
        idle();
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = DialogListExtKt.getRecyclerView(choice);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        // Entry 1 of the save dialog is refused with the err_permission_down toast and inserts
        // nothing.
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(activity.getString(R.string.err_permission_down), ShadowToast.getTextOfLatestToast());
        assertTrue(resolver.getInsertStatements().isEmpty());

        fragment.getBinding().btnNext.performClick();
        idle();
        choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        items = DialogListExtKt.getRecyclerView(choice);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        // Entry 0 saves the current card to the gallery.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        // The gallery copy is a JPEG, while the shared file above is a PNG.
        assertEquals("image/jpeg", saved.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }
}
