/*
 * Drives the app from its launcher splash through Robolectric. On a first start a privacy dialog
 * appears, and its positive button leads to RootActivity. A later start skips the dialog. The home
 * screen's study tab, search, tab switching, notice banner, CSV import sheet and double-back exit
 * are also checked. The static helpers are shared with other test classes. splash() makes the
 * check task synchronous, idle() runs the queued main-thread work, and rootController() builds
 * RootActivity from the intent the splash started.
 */
package com.ou.zhika.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.actionsheet.ActionSheetDialogFragment;
import app.dictation5.PracticeFragment;
import app.launcher.NoticeLoader;
import app.settings2.UserFragment;
import app.study.StudyFragment;
import binding.StudyViews;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.R;
import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;
import com.ou.zhika.root.setting.instruction.InstructionsActivity;
import com.ou.zhika.root.splash.SplashPhoneActivity;
import com.ou.zhika.root.usercard.UserUnitsActivity;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The launcher's splash, the privacy agreement, the home tabs and what they lead to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunAgreeOpensRoot() {
        SplashPhoneActivity splash = splash();
        // The latest dialog is read only after the queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        // Accepting makes the splash start RootActivity, which is read back as the next started
        // intent.
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume. The assertion then requires
        // at least one fragment to be attached.
        RootActivity root = Robolectric.buildActivity(RootActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.getSupportFragmentManager().getFragments().size() > 0);
    }

    @Test
    public void laterStartSkipsTheAgreement() {
        // The first root() accepts the agreement. The dialog record is then cleared, so a null
        // latest dialog proves that the second splash showed none.
        root();
        ShadowDialog.reset();
        SplashPhoneActivity splash = splash();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(RootActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void studyTabShowsNoBookAndOpensItsScreens() {
        ActivityController<RootActivity> controller = rootController();
        RootActivity root = controller.get();
        StudyViews views = (StudyViews) fragment(root, StudyFragment.class).getBinding();
        // With no book chosen, the study tab shows the no-book message and the choose-book button,
        // and hides the start button.
        assertEquals(View.VISIBLE, views.contentLayout.getVisibility());
        assertEquals(root.getString(R.string.study_no_book_selected), views.tvInfo2.getText().toString());
        assertEquals(root.getString(R.string.study_choose_book), views.btnBooks.getText().toString());
        assertEquals(View.GONE, views.btnStart.getVisibility());
        views.btnBooks.performClick();
        assertEquals(BookListActivity.class.getName(), nextStarted(root));
        // nextStarted removes the intent it reads, so each assertion sees only the activity
        // started by the click just before it.
        controller.pause().resume();
        // The favorites and cards buttons are containers, so the tap goes to their first child.
        views.btnFavorites.getChildAt(0).performClick();
        assertEquals(FavoritesActivity.class.getName(), nextStarted(root));
        controller.pause().resume();
        views.btnCards.getChildAt(0).performClick();
        assertEquals(UserUnitsActivity.class.getName(), nextStarted(root));
    }

    @Test
    public void studySearchListsDictionaryWordsAndOpensDetail() {
        RootActivity root = root();
        StudyFragment study = fragment(root, StudyFragment.class);
        StudyViews views = (StudyViews) study.getBinding();
        views.searchView.requestFocus();
        // Passing false for submit only changes the query text. idle lets the search fill
        // study.words, which must then contain the typed character.
        views.searchView.setQuery("一", false);
        idle();
        assertTrue(study.words.contains("一"));
        ListView list = views.listSearchResult;
        // The adapter builds the row view for position 0, which is passed to the click with
        // position 0 and id 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        assertEquals("com.ou.zhika.root.detail.DetailActivity", nextStarted(root));
    }

    @Test
    public void tabsSwitchTheContent() {
        RootActivity root = root();
        TabBar tabBar = root.findViewById(R.id.tabBar);
        ((View) tabBar.items.get(1)).performClick();
        idle();
        assertTrue(fragment(root, StudyFragment.class).isHidden());
        assertFalse(fragment(root, PracticeFragment.class).isHidden());
        ((View) tabBar.items.get(2)).performClick();
        idle();
        assertTrue(fragment(root, PracticeFragment.class).isHidden());
        assertFalse(fragment(root, UserFragment.class).isHidden());
        ((View) tabBar.items.get(0)).performClick();
        idle();
        assertFalse(fragment(root, StudyFragment.class).isHidden());
        assertTrue(fragment(root, UserFragment.class).isHidden());
    }

    @Test
    public void noticeOpensItsDestination() throws Exception {
        // Port 0 lets the server take a free port, and its data goes to files/backend. The
        // zhika.server property points the app at it, and the finally block stops the server and
        // clears the property for later tests.
        backend.BackendServer server = backend.BackendServer.start(0, new File(RuntimeEnvironment.getApplication().getFilesDir(), "backend"));
        System.setProperty("zhika.server", server.baseUrl());
        try {
            RootActivity root = root();
            NoticeLoader.getInstance().loadNotice();
            // The notice loads off the main thread. This loop polls up to 800 times at 25 ms,
            // about 20 seconds, running the main looper each round so the banner gets updated.
            for (int i = 0; i < 800 && NoticeLoader.getInstance().title == null; i++) {
                Thread.sleep(25);
                idle();
            }
            StudyViews views = (StudyViews) fragment(root, StudyFragment.class).getBinding();
            assertEquals(View.VISIBLE, views.infoLayout.getVisibility());
            assertEquals("New: publish your own word books online", views.marqueeText.getText().toString());
            views.marqueeText.performClick();
            assertEquals(InstructionsActivity.class.getName(), nextStarted(root));
        } finally {
            server.stop();
            System.clearProperty("zhika.server");
        }
    }

    @Test
    public void sharedCsvFileOpensTheImportSheet() throws Exception {
        File csv = new File(RuntimeEnvironment.getApplication().getFilesDir(), "words.csv");
        // One CSV line holds a lesson name and its space-separated characters.
        try (FileWriter out = new FileWriter(csv)) {
            out.write("Lesson 1,一 二 三\n");
        }
        // The first root() accepts the agreement. An ACTION_VIEW intent for the file then opens a
        // second RootActivity, whose import sheet shows the file name without its extension and
        // both import choices.
        root();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(csv));
        RootActivity opened = Robolectric.buildActivity(RootActivity.class, view).setup().get();
        idle();
        ActionSheetDialogFragment sheet = fragment(opened, ActionSheetDialogFragment.class);
        View content = ((DialogFragment) sheet).getDialog().getWindow().getDecorView();
        assertTrue(hasText(content, "words"));
        assertTrue(hasText(content, opened.getString(R.string.import_as_book)));
        assertTrue(hasText(content, opened.getString(R.string.import_as_card_group)));
    }

    @Test
    public void backTwiceLeaves() {
        RootActivity root = root();
        // The first back press returns false, shows the press-again toast and keeps the activity
        // open.
        assertFalse(root.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(root.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(root.isFinishing());
        long now = SystemClock.uptimeMillis();
        // The second press is a down and up pair sent straight away through dispatchKeyEvent,
        // inside the window, so the activity finishes.
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        idle();
        assertTrue(root.isFinishing());
    }

    @Test
    public void backAfterTheWindowCountsAgain() {
        RootActivity root = root();
        root.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Advancing the looper clock by 1600 ms closes the window, so the next press counts as a
        // first press again and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        assertFalse(root.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(root.isFinishing());
    }

    public static RootActivity root() {
        return rootController().get();
    }

    /** The launcher's splash, the agreement accepted, and the home screen it opens. */
    public static ActivityController<RootActivity> rootController() {
        SplashPhoneActivity splash = splash();
        idle();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        ActivityController<RootActivity> root = Robolectric.buildActivity(RootActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        idle();
        return root;
    }

    /** The splash; its check task runs on the calling thread, so that idle() sees its result. */
    public static SplashPhoneActivity splash() {
        // The executor override is static. It makes every AsyncTask run inline on the caller, so
        // it must be set before the splash is built.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.buildActivity(SplashPhoneActivity.class).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String nextStarted(android.app.Activity activity) {
        // Each call pops one intent, and it fails with "no activity started" when none is queued.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next.getComponent().getClassName();
    }

    public static <T> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        // Only top-level fragments are searched, and the first instance of the type wins. Child
        // fragments are not reached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a menu item as a user does, through the screen's toolbar (its menu, as the bar shows it). */
    public static boolean tapMenu(android.app.Activity activity, int itemId) {
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull("no toolbar", toolbar);
        assertNotNull("no item on the bar", toolbar.getMenu().findItem(itemId));
        // Runs the item as a tap would, runs any posted work, and returns whether the menu handled
        // the item.
        boolean handled = toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return handled;
    }

    public static boolean hasText(View v, String text) {
        // Depth-first search that returns true at the first TextView whose text matches.
        // contentEquals accepts any CharSequence, spans included. Views that are neither TextView
        // nor ViewGroup never match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
