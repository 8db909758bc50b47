/*
 * Drives the Me tab and the settings screens it opens under Robolectric, checking which activity
 * each row starts and what the feedback, complaint, clear-cache, share, rating, help-page and
 * offline-pack flows do. Before each test a local backend server starts on a free port, storing
 * its data in the app's files folder, and the app is pointed at it through the zhika.server
 * property; the feedback tests then read the server's state.json to see what arrived. The static
 * helpers are also used from other tests: meTab builds the root activity and taps its last tab,
 * clickRow finds a Me-tab row by its text and fires the list's item click, and waitFor polls a
 * condition while draining the main looper so that results of asynchronous work get delivered.
 * Several @After methods reset process-wide state, the logged-in user and the membership date,
 * because static objects outlive each test's activities.
 */
package com.ou.zhika.root.settings;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.settings2.UserFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.setting.WebLinkActivity;
import com.ou.zhika.root.setting.about.AboutActivity;
import com.ou.zhika.root.setting.advice.AdviceActivity;
import com.ou.zhika.root.setting.advice.ReclaimActivity;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;
import com.ou.zhika.root.setting.instruction.InstructionsActivity;
import com.ou.zhika.root.setting.offline.OfflineDownloadsActivity;
import com.ou.zhika.root.splash.SplashPhoneActivity;
import com.ou.zhika.root.usercard.UserUnitsActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screens and the Me tab's rows that lead to them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The backend of the current test: created in startBackend before each test and stopped in
     * stopBackend after it.
     */
    private backend.BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server choose a free port; its data folder files/backend is the one
        // savedState reads back.
        server = backend.BackendServer.start(0, new File(RuntimeEnvironment.getApplication().getFilesDir(), "backend"));
        // The app's requests go to the address held in this property, so it is set before any test
        // builds an activity.
        System.setProperty("zhika.server", server.baseUrl());
        // Static state outlives a test's activities here: a dialog left open by an earlier test
        // would still count as shown.
        app.core2.AppCompatUtils.dialogShowing = false;
    }

    @After
    public void stopBackend() {
        server.stop();
        // Clearing the property keeps later code from aiming at the server just stopped.
        System.clearProperty("zhika.server");
    }

    @Test
    public void meTabRowsOpenTheirScreens() {
        // No user is logged in during this test, since logIn is never called and logOut runs after
        // every test.
        ActivityController<RootActivity> controller = meTab();
        RootActivity root = controller.get();
        clickRow(root, root.getString(R.string.setting_my_favorites));
        assertEquals(FavoritesActivity.class.getName(), nextStarted(root));
        // nextStarted removes the intent it reads; the pause and resume bring the root activity
        // back to the foreground, as when the user returns from the opened screen.
        controller.pause().resume();
        clickRow(root, root.getString(R.string.setting_my_cards));
        assertEquals(UserUnitsActivity.class.getName(), nextStarted(root));
        controller.pause().resume();
        clickRow(root, root.getString(R.string.setting_about));
        assertEquals(AboutActivity.class.getName(), nextStarted(root));
        controller.pause().resume();
        // With nobody logged in, the account menu item leads to the login screen.
        tapMenu(root, R.id.item_account);
        assertEquals("com.ou.zhika.root.login.LoginActivity", nextStarted(root));
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        RootActivity root = meTab().get();
        clickRow(root, root.getString(R.string.setting_about));
        // The intent the row started is passed to buildActivity, so the about screen is created as
        // it was launched.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        assertFalse(((TextView) about.findViewById(R.id.text_version)).getText().toString().isEmpty());
        about.findViewById(R.id.button).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebLinkActivity.class.getName(), page.getComponent().getClassName());
        // Only the page name at the end of the link is checked.
        assertTrue(page.getStringExtra("KEY_LINK").endsWith("/privacy.html"));
    }

    @Test
    public void instructionsListFromTheServerOpensAPage() {
        RootActivity root = meTab().get();
        clickRow(root, root.getString(R.string.setting_instruction));
        InstructionsActivity list = Robolectric.buildActivity(InstructionsActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        // The list is loaded asynchronously; waitFor keeps draining the main looper until the
        // adapter holds more than one item.
        waitFor(() -> list.adapter.getItemCount() > 1);
        androidx.recyclerview.widget.RecyclerView rv = list.binding.list;
        // A RecyclerView creates its row views only when measured and laid out; the 1000 by 4000
        // pixel box gives it room to build the row searched for below.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        View row = findText(rv, "Start your first dictation");
        assertNotNull(row);
        // The matched text view may not take clicks itself, so clickableParent climbs to the
        // nearest clickable ancestor inside the list.
        clickableParent(row, rv).performClick();
        idle();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebLinkActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("KEY_LINK").endsWith("/help_dictation.html"));
    }

    @Test
    public void clearCacheEmptiesTheTimeStamps() {
        RootActivity root = meTab().get();
        // The preference file holding the last server-config update time; the value stored next
        // lets the test see that clearing the cache empties it.
        SharedPreferences stamps = root.getSharedPreferences("Pref_TimeTo_updateServerConfigs", 0);
        stamps.edit().putString("time", "2020-01-01").commit();
        clickRow(root, root.getString(R.string.setting_clear_cache));
        // Clear cache asks for confirmation first; the dialog's positive button confirms it.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        // Draining the looper runs the clearing and the toast posted after it.
        idle();
        assertEquals(root.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
        assertFalse(stamps.contains("time"));
    }

    @Test
    public void rateTheAppOpensTheStore() {
        RootActivity root = meTab().get();
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        store.packageName = "com.android.vending";
        // With the store package installed, the rating row is expected to start a market link
        // aimed at that package.
        shadowOf(root.getPackageManager()).installPackage(store);
        clickRow(root, root.getString(R.string.setting_review));
        Intent market = shadowOf(root).getNextStartedActivity();
        assertEquals("market://details?id=" + root.getPackageName(), market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
    }

    @Test
    public void shareTheAppSendsTheLinkAndRewardsOnReturn() {
        ActivityController<RootActivity> controller = meTab();
        RootActivity root = controller.get();
        clickRow(root, root.getString(R.string.share));
        // The share intent is started after asynchronous work, so the test waits until one is
        // queued before taking it.
        waitFor(() -> shadowOf(root).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(root).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/help_dictation.html#share"));
        // Coming back to the root activity after sharing brings the thank-you toast.
        controller.pause().resume();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thanks for sharing!"));
        // Resetting the toast record lets the second return be checked for the absence of any
        // toast.
        ShadowToast.reset();
        controller.pause().resume();
        idle();
        assertNull("one reward per share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageSharesItsLink() {
        RootActivity root = meTab().get();
        clickRow(root, root.getString(R.string.setting_instruction));
        InstructionsActivity list = Robolectric.buildActivity(InstructionsActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        waitFor(() -> list.adapter.getItemCount() > 1);
        androidx.recyclerview.widget.RecyclerView rv = list.binding.list;
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        clickableParent(findText(rv, "Start your first dictation"), rv).performClick();
        // The help page is built from the intent the list started, so its WebView loads that same
        // link.
        WebLinkActivity page = Robolectric.buildActivity(WebLinkActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("https://www.service.example/others/pages/help_dictation.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The share menu item opens an action sheet; clickSheetItem then picks the row that shares
        // the page URL.
        tapMenu(page, R.id.action_share);
        clickSheetItem(page, page.getString(R.string.card_share_url));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The sent text puts the page title in brackets before the full address.
        assertEquals("【Start your first dictation】: https://www.service.example/others/pages/help_dictation.html",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackGoesToTheServer() throws Exception {
        // logIn stores user 7 before the screen is built, so the post is accepted instead of
        // leading to the login screen.
        logIn();
        RootActivity root = meTab().get();
        clickRow(root, root.getString(R.string.setting_advice));
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        android.widget.Button send = advice.findViewById(R.id.button1);
        ((TextView) advice.findViewById(R.id.text_content)).setText("abc");
        // Three characters keep the send button disabled.
        assertFalse("under the 5 characters", send.isEnabled());
        ((TextView) advice.findViewById(R.id.text_content)).setText("The dictation voice is too fast.");
        ((TextView) advice.findViewById(R.id.text_contact)).setText("me@example.com");
        assertTrue(send.isEnabled());
        // The counter shows the content length over the limit: "The dictation voice is too fast."
        // is 32 characters long.
        assertEquals("32/500", ((TextView) advice.findViewById(R.id.tv_count)).getText().toString());
        send.performClick();
        // The post reaches the server asynchronously; the test polls the backend's state file
        // until the text shows up, then checks that the contact address went with it.
        waitFor(() -> savedState().contains("The dictation voice is too fast."));
        assertTrue(savedState().contains("me@example.com"));
    }

    /**
     * Native graphics mode makes Bitmap.compress write real PNG data that the app can decode.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void feedbackWithAnImageUploadsIt() throws Exception {
        logIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A 40 by 30 image filled with one colour, saved in the cache folder, serves as the picked
        // photo.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        RootActivity root = meTab().get();
        clickRow(root, root.getString(R.string.setting_advice));
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        advice.findViewById(R.id.text_img1).performClick();
        // The image button starts a picker for a result; receiveResult answers it with the file's
        // URI as if the user had chosen it.
        Intent pick = shadowOf(advice).getNextStartedActivityForResult().intent;
        shadowOf(advice).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // filePath is set asynchronously once the chosen image has been handled, so the test waits
        // for it before sending.
        waitFor(() -> advice.filePath != null);
        ((TextView) advice.findViewById(R.id.text_content)).setText("The stroke of this word looks wrong.");
        advice.findViewById(R.id.button1).performClick();
        waitFor(() -> savedState().contains("The stroke of this word looks wrong."));
        // The uploaded file is named after the logged-in user id (7) inside the advice upload
        // folder.
        assertTrue(savedState().contains("app_upload/adviceData/7_"));
    }

    @Test
    public void feedbackNeedsALogin() {
        // No logIn here, so sending opens the login screen and nothing reaches the server.
        RootActivity root = meTab().get();
        clickRow(root, root.getString(R.string.setting_advice));
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        ((TextView) advice.findViewById(R.id.text_content)).setText("The dictation voice is too fast.");
        advice.findViewById(R.id.button1).performClick();
        idle();
        assertEquals("com.ou.zhika.root.login.LoginActivity", nextStarted(advice));
        assertFalse(savedState().contains("The dictation voice is too fast."));
    }

    @Test
    public void complaintGoesToTheServer() throws Exception {
        logIn();
        // The complaint screen is built directly, not from a Me-tab row.
        ReclaimActivity reclaim = Robolectric.buildActivity(ReclaimActivity.class).setup().get();
        // Unlike the feedback screen, it hides the contact field.
        assertEquals(View.GONE, reclaim.findViewById(R.id.text_contact).getVisibility());
        ((TextView) reclaim.findViewById(R.id.text_content)).setText("A shared book copies my work.");
        reclaim.findViewById(R.id.button1).performClick();
        waitFor(() -> savedState().contains("A shared book copies my work."));
        // The server copy carries the complaint marker text in front of the message.
        assertTrue(savedState().contains("【投诉】"));
    }

    @Test
    public void offlinePacksShowTheirSizesAndStayForMembers() {
        RootActivity root = meTab().get();
        clickRow(root, root.getString(R.string.run_offline_downloads));
        OfflineDownloadsActivity offline = Robolectric.buildActivity(OfflineDownloadsActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        ListView list = offline.findViewById(R.id.lv_downloads);
        // Three offline packs are listed.
        assertEquals(3, list.getAdapter().getCount());
        // Row 0 is built fresh from the adapter on each poll, because the title and sizes are
        // filled in asynchronously.
        waitFor(() -> findText(list.getAdapter().getView(0, null, list), offline.getString(R.string.book_offline_phrase_sound)) != null
                && sizeShown(list));
        View row = list.getAdapter().getView(0, null, list);
        // Without a membership, the download button gives only the members-only toast.
        row.findViewById(R.id.primaryButton).performClick();
        idle();
        assertEquals(offline.getString(R.string.offline_downloads_members_only), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberDownloadsAPackAndDeletesIt() {
        // The membership record a gift or purchase leaves (the billing stand-ins never grant one).
        ((app.db.member.LazyHolderB) ((kotlin.Lazy) app.db.member.LazyHolderB.cachedValue).getValue()).date =
                new java.util.Date(System.currentTimeMillis() + 86400000L);
        // A device with free space (Robolectric reports none by default).
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        RootActivity root = meTab().get();
        clickRow(root, root.getString(R.string.run_offline_downloads));
        OfflineDownloadsActivity offline = Robolectric.buildActivity(OfflineDownloadsActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        ListView list = offline.findViewById(R.id.lv_downloads);
        waitFor(() -> sizeShown(list));
        list.getAdapter().getView(0, null, list).findViewById(R.id.primaryButton).performClick();
        // Downloading asks for confirmation first.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        // The pack is downloaded to the phrase-sound database file, so its presence shows the
        // download finished.
        File pack = new File(app.book.paths.BookDatabases.phraseSoundDb.filePath);
        waitFor(() -> pack.isFile() && list.getAdapter().getView(0, null, list).findViewById(R.id.secondaryButton).getVisibility() == View.VISIBLE);
        // After the download the row swaps buttons: delete is shown and download is hidden.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.primaryButton).getVisibility());
        list.getAdapter().getView(0, null, list).findViewById(R.id.secondaryButton).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        // Confirming the delete removes the file, again asynchronously.
        waitFor(() -> !pack.exists());
    }

    /**
     * Runs after every test, clearing the static membership date so that a member state set by one
     * test does not carry into the next.
     */
    @After
    public void endMembership() {
        ((app.db.member.LazyHolderB) ((kotlin.Lazy) app.db.member.LazyHolderB.cachedValue).getValue()).date = null;
    }

    /**
     * Reports whether row 0's subtitle or detail text holds any digit, taken as the pack size
     * having been shown; the two texts are joined so a digit in either one counts.
     */
    private static boolean sizeShown(ListView list) {
        View row = list.getAdapter().getView(0, null, list);
        CharSequence detail = ((TextView) row.findViewById(R.id.subtitleText)).getText();
        CharSequence more = ((TextView) row.findViewById(R.id.detailText)).getText();
        return (detail + " " + more).matches(".*\\d.*");
    }

    /**
     * Sets user id 7 and a name on the shared login manager and saves them, so screens built
     * afterwards see a logged-in user.
     */
    private void logIn() {
        com.ou.zhika.managers.user.HwLoginManager user = android.support.v4.media.session.SessionHolder.getHwLoginManager();
        user.userId = 7;
        user.userName = "Lin";
        user.saveUserInfo();
    }

    /**
     * Runs after every test, clearing the shared manager's user id and name so the next test
     * starts logged out.
     */
    @After
    public void logOut() {
        com.ou.zhika.managers.user.HwLoginManager user = android.support.v4.media.session.SessionHolder.getHwLoginManager();
        user.userId = null;
        user.userName = null;
    }

    /**
     * Reads the backend's whole state file as UTF-8 text, or returns an empty string before the
     * server has written one, so contains checks just fail until data arrives.
     */
    private String savedState() {
        try {
            File state = new File(RuntimeEnvironment.getApplication().getFilesDir(), "backend/state.json");
            return state.isFile() ? new String(java.nio.file.Files.readAllBytes(state.toPath()), "UTF-8") : "";
        } catch (java.io.IOException e) {
            // A read error fails the test instead of being mistaken for missing data.
            throw new AssertionError(e);
        }
    }

    /** Clicks the row titled title of the action sheet that activity shows. */
    static void clickSheetItem(androidx.fragment.app.FragmentActivity activity, String title) {
        // Draining the looper first lets the sheet's dialog fragment be created and shown.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                View content = ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
                // The dialog's view tree is measured and laid out by hand, so any rows built only
                // at layout exist before the search.
                content.measure(0, 0);
                content.layout(0, 0, 1000, 4000);
                View item = findText(content, title);
                if (item != null) {
                    clickableParent(item, content).performClick();
                    idle();
                    return;
                }
            }
        }
        // Only dialog fragments are searched; a title found in none of them fails the test.
        throw new AssertionError("no sheet item " + title);
    }

    public static ActivityController<RootActivity> meTab() {
        // The tab bar's last item is the Me tab; clicking it and draining the looper shows the
        // UserFragment that clickRow searches.
        ActivityController<RootActivity> controller = com.ou.zhika.root.StartTest.rootController();
        TabBar tabBar = controller.get().findViewById(R.id.tabBar);
        ((View) tabBar.items.get(tabBar.items.size() - 1)).performClick();
        idle();
        return controller;
    }

    /** Taps the Me tab's row titled title, as the list's item click. */
    public static void clickRow(RootActivity root, String title) {
        ListView list = ((UserFragment) userFragment(root)).getView().findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh from the adapter, with no view to reuse, then matched by its
            // text anywhere in its tree.
            View row = adapter.getView(i, null, list);
            if (findText(row, title) != null) {
                // performItemClick calls the list's item listener with the row, its position and
                // its id, as a real tap would.
                list.performItemClick(row, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        // A title on no row fails the test.
        throw new AssertionError("no row " + title);
    }

    /**
     * Returns the first UserFragment attached to the root activity, which appears once the Me tab
     * has been shown.
     */
    public static Fragment userFragment(RootActivity root) {
        for (Fragment f : root.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) return f;
        }
        throw new AssertionError("no Me tab");
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, so posted callbacks and results of background
        // work are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(java.util.function.BooleanSupplier done) {
        // Polls at most 800 times with a 25 ms sleep each, about 20 seconds, draining the main
        // looper after every sleep; the last assert fails with "timed out" if the condition still
        // does not hold.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String nextStarted(android.app.Activity activity) {
        // Takes the next queued start and removes it, so successive calls see successive starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next.getComponent().getClassName();
    }

    public static View findText(View v, String text) {
        // contentEquals compares the characters whatever CharSequence type the text is; the search
        // is depth-first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View clickableParent(View v, View top) {
        while (v != top && !v.isClickable()) v = (View) v.getParent();
        return v;
    }
}
