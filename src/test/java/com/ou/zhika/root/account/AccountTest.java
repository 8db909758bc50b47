/*
 * Runs account features against a local backend server, with uploads going to a local folder named
 * by zhika.cos.local. The features are e-mail login, sign-up, password reset, profile and account
 * removal, logout, backup and restore, and the rejection of bad input and of the other login
 * channels. Before each test the server starts, the app is launched through
 * StartTest.rootController, the Me tab is opened and UserActionTask(me, 0) runs. After each test
 * that task runs again, the server stops and both properties are cleared. Work that finishes off
 * the main thread is awaited with waitFor, and server-side results are read from its state.json.
 */
package com.ou.zhika.root.account;

import static com.ou.zhika.root.StartTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.settings2.SettingRow;
import app.settings2.SettingSectionGroup;
import app.settings2.UserFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ou.zhika.R;
import android.support.v4.media.session.SessionHolder;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.login.LoginActivity;
import com.ou.zhika.root.login.profile.ProfileActivity;
import com.ou.zhika.root.login.sub.LoginFragment;
import com.ou.zhika.root.login.sub.ResetPwdFragment;
import com.ou.zhika.root.login.sub.SendCodeFragment;
import com.ou.zhika.root.login.sub.SignUpFragment;
import com.ou.zhika.root.splash.SplashPhoneActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** E-mail login, sign-up, password reset, profile, logout and removal, backup and restore. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private backend.BackendServer server;
    private File data;
    private org.robolectric.android.controller.ActivityController<RootActivity> rootController;
    private RootActivity root;
    private UserFragment me;

    /** The backend and COS stand-ins, the app started from the launcher, and nobody logged in. */
    @Before
    public void start() {
        // A loading indicator left by an earlier test class belongs to a window that is gone.
        app.helper.AppHelper.loadingHud = null;
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        data = new File(files, "backend");
        // The backend's data folder lies inside the app's files directory, so state() can read it
        // as data/state.json.
        server = backend.BackendServer.start(0, data);
        System.setProperty("zhika.server", server.baseUrl());
        System.setProperty("zhika.cos.local", new File(files, "cos-local").getPath());
        rootController = com.ou.zhika.root.StartTest.rootController();
        root = rootController.get();
        com.ou.android.customui.tabbar.TabBar tabs = root.findViewById(R.id.tabBar);
        ((View) tabs.items.get(2)).performClick();
        idle();
        me = fragment(root, UserFragment.class);
        new app.settings2.UserActionTask(me, 0).invoke();
        idle();
    }

    /** Logged out again (the app's own logout), so no later test starts with this login. */
    @After
    public void stop() {
        if (me != null) {
            new app.settings2.UserActionTask(me, 0).invoke();
            idle();
        }
        server.stop();
        System.clearProperty("zhika.server");
        System.clearProperty("zhika.cos.local");
    }

    @Test
    public void emailLogInSavesTheUser() throws Exception {
        // The account is created over HTTP so the login form can find it. The expected id 1001 is
        // the one the server gives the single account made here.
        signUpOnServer(server, "ann@mail.com", "secret1");
        LoginActivity login = openLogin();
        logIn(login, "ann@mail.com", "secret1");
        waitFor(login::isFinishing);
        // The login is stored in the UserInfos preferences. The user name "ann" is taken from the
        // part of the e-mail before the @.
        SharedPreferences prefs = login.getSharedPreferences("UserInfos", 0);
        assertEquals(1001, prefs.getInt("UseInfo_UserId", 0));
        assertEquals("ann", prefs.getString("UseInfo_UserName", null));
        assertEquals("ann@mail.com", prefs.getString("UseInfo_LoginIdentifier", null));
        assertEquals("Logged in: ann", ShadowToast.getTextOfLatestToast());
        // The title is refreshed explicitly before it is compared with the logged-in string
        // resource.
        me.updateLoginMenuTitle();
        assertEquals(root.getString(2131887065), me.getLoginMenuItem().getTitle().toString());
    }

    @Test
    public void signUpCreatesTheAccount() throws Exception {
        LoginActivity login = openLogin();
        // btnSignUp on the login form navigates to the sign-up form.
        shown(login, LoginFragment.class).requireView().findViewById(R.id.btnSignUp).performClick();
        idle();
        View form = shown(login, SignUpFragment.class).requireView();
        type(form, R.id.editAccount, "bob@mail.com");
        // On the sign-up form, editCode holds the nickname, which becomes the user name checked at
        // the end.
        type(form, R.id.editCode, "Bob");
        type(form, R.id.editPassword, "secret2");
        type(form, R.id.editPasswordRepeat, "secret2");
        agree(form);
        form.findViewById(R.id.btnSignUp).performClick();
        // A successful sign-up returns the navigation host to LoginFragment and shows a toast.
        waitFor(() -> current(login) instanceof LoginFragment);
        assertEquals(root.getString(2131887141), ShadowToast.getTextOfLatestToast());
        logIn(login, "bob@mail.com", "secret2");
        waitFor(login::isFinishing);
        assertEquals("Bob", SessionHolder.getHwLoginManager().userName);
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws Exception {
        signUpOnServer(server, "cat@mail.com", "oldpass");
        LoginActivity login = openLogin();
        // button1 on the login form opens SendCodeFragment.
        shown(login, LoginFragment.class).requireView().findViewById(R.id.button1).performClick();
        idle();
        View send = shown(login, SendCodeFragment.class).requireView();
        type(send, R.id.editAccount, "cat@mail.com");
        send.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> current(login) instanceof ResetPwdFragment);
        // The reset code is read from the server's state file, in its codes object keyed by
        // e-mail.
        String code = state(data).getAsJsonObject("codes").get("cat@mail.com").getAsString();
        View reset = shown(login, ResetPwdFragment.class).requireView();
        type(reset, R.id.editCode, code);
        type(reset, R.id.editPassword, "newpass");
        type(reset, R.id.editPasswordConfirm, "newpass");
        reset.findViewById(R.id.resetPwdButton1).performClick();
        waitFor(() -> current(login) instanceof LoginFragment);
        assertEquals(root.getString(2131887008), ShadowToast.getTextOfLatestToast());
        logIn(login, "cat@mail.com", "newpass");
        waitFor(login::isFinishing);
        // Id 1001 means the reset kept the same account.
        assertEquals(Integer.valueOf(1001), SessionHolder.getHwLoginManager().userId);
    }

    @Test
    public void profileShowsTheUserAndRemovesTheAccount() throws Exception {
        // While logged out, the header opens ProfileActivity, which forwards to LoginActivity and
        // finishes itself.
        ProfileActivity none = tapProfileHeader();
        assertEquals(LoginActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        assertTrue(none.isFinishing());
        loggedIn("dan@mail.com", "secret4");
        ProfileActivity profile = tapProfileHeader();
        // userCode is set once the profile data has arrived, which waitFor polls for.
        waitFor(() -> profile.userCode != null);
        assertEquals("dan", ((TextView) profile.findViewById(R.id.profile_name)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_user_code).getVisibility());
        profile.findViewById(R.id.profile_remove_account).performClick();
        // After the removal is confirmed, the session holds no user id and the server's users
        // array is empty.
        positive();
        waitFor(profile::isFinishing);
        assertNull(SessionHolder.getHwLoginManager().userId);
        assertEquals(0, state(data).getAsJsonArray("users").size());
    }

    @Test
    public void logOutFromTheMeTabMenu() throws Exception {
        loggedIn("eve@mail.com", "secret5");
        // This is the same menu item openLogin taps. With a user logged in, it asks for
        // confirmation and logs out.
        tapMenu(root, 2131296826);
        positive();
        assertNull(SessionHolder.getHwLoginManager().userId);
        // Logout removes the stored user id, and the menu title switches back to the logged-out
        // string.
        assertFalse(root.getSharedPreferences("UserInfos", 0).contains("UseInfo_UserId"));
        assertEquals(root.getString(2131887064), me.getLoginMenuItem().getTitle().toString());

        // A rebuilt screen leaves the Me tab's log-off observer registered once.
        java.util.List<?> observers = (java.util.List<?>) app.edge.NotificationCenter.instance.observers.get("User_log_off_finished");
        // The observer list for the log-off key is read directly, and its size must not change
        // after recreate.
        int registered = observers.size();
        rootController.recreate();
        idle();
        root = rootController.get();
        me = fragment(root, UserFragment.class);
        assertEquals(registered, ((java.util.List<?>) app.edge.NotificationCenter.instance.observers.get("User_log_off_finished")).size());
    }

    @Test
    public void backupThenRestoreBringsTheDataBack() throws Exception {
        loggedIn("fay@mail.com", "secret6");
        // The test writes note.txt into the MyDatas folder under the Document directory, so it
        // must come back after the restore.
        File myDatas = new File(common.CommonUtils.getDirectoryPath(0, "Document"), "MyDatas");
        File note = new File(myDatas, "note.txt");
        myDatas.mkdirs();
        Files.writeString(note.toPath(), "kept");
        clickRow(SettingRow.DataBackup);
        positive();
        // The upload lands in the local folder, under the bucket name, at
        // app_upload/userData/<user id>.zip, which is 1001.zip here.
        File uploaded = new File(System.getProperty("zhika.cos.local"), app.umeng.UmengBucketConfig.bucket + "/app_upload/userData/1001.zip");
        waitFor(uploaded::isFile);
        // The finished backup refreshes the Me tab's user data, whose address the backend answers.
        waitFor(() -> me.getUserData() != null);
        // The note is deleted once the upload is done, so only the restore can bring it back.
        note.delete();
        assertEquals("app_upload/userData/1001.zip", me.getUserData().getUserDataAddr());
        clickRow(SettingRow.DataRestore);
        positive();
        waitFor(note::isFile);
        assertEquals("kept", Files.readString(note.toPath()));
    }

    @Test
    public void dataRowsAskForLoginFirst() {
        // Nobody is logged in after start(), so both rows only show the please-log-in toast.
        // Resetting the toast keeps the second assertion from passing on the first toast.
        clickRow(SettingRow.DataBackup);
        assertEquals(root.getString(R.string.user_login_please), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        clickRow(SettingRow.DataRestore);
        assertEquals(root.getString(R.string.user_login_please), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formsRefuseBadInput() throws Exception {
        signUpOnServer(server, "gus@mail.com", "secret7");
        LoginActivity login = openLogin();
        View v = shown(login, LoginFragment.class).requireView();
        type(v, R.id.editAccount, "gus@mail.com");
        // Each check is reached in turn. An empty password is refused first, then the missing
        // agreement, and then the server rejects the wrong password while the login screen stays
        // open.
        type(v, R.id.editPassword, "");
        v.findViewById(R.id.button0).performClick();
        idle();
        assertEquals(root.getString(R.string.signup_password_empty), ShadowToast.getTextOfLatestToast());
        type(v, R.id.editPassword, "secret7");
        v.findViewById(R.id.button0).performClick();
        idle();
        assertEquals(root.getString(R.string.signup_agree_terms_first), ShadowToast.getTextOfLatestToast());
        logIn(login, "gus@mail.com", "wrong77");
        waitFor(() -> "Login failed: Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        v.findViewById(R.id.btnSignUp).performClick();
        idle();
        View form = shown(login, SignUpFragment.class).requireView();
        type(form, R.id.editAccount, "hal@mail.com");
        type(form, R.id.editCode, "Hal");
        type(form, R.id.editPassword, "secret8");
        // The mismatch is reported even though the terms are not yet agreed on this form, so the
        // password comparison runs before the agreement check.
        type(form, R.id.editPasswordRepeat, "secret9");
        form.findViewById(R.id.btnSignUp).performClick();
        idle();
        assertEquals(root.getString(R.string.signup_passwords_differ), ShadowToast.getTextOfLatestToast());
        // A nickname that the content audit flags creates no account.
        type(form, R.id.editCode, "porn");
        type(form, R.id.editPasswordRepeat, "secret8");
        agree(form);
        form.findViewById(R.id.btnSignUp).performClick();
        // startsWith is used because the toast adds text after the resource string. The user count
        // stays at 1, which is only gus.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(root.getString(2131887139)));
        assertEquals(1, state(data).getAsJsonArray("users").size());
        // The form takes a corrected nickname, and an e-mail that is signed up already, then another.
        assertTrue(form.findViewById(R.id.btnSignUp).isEnabled());
        // Signing up again with gus's e-mail must fail with the already-registered message and
        // leave the button enabled.
        type(form, R.id.editAccount, "gus@mail.com");
        type(form, R.id.editCode, "Gus");
        form.findViewById(R.id.btnSignUp).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(root.getString(2131887140)));
        assertTrue(form.findViewById(R.id.btnSignUp).isEnabled());
    }

    @Test
    public void otherLoginChannelsEndWithoutLogin() throws Exception {
        LoginActivity login = openLogin();
        View v = shown(login, LoginFragment.class).requireView();
        agree(v);
        // HUAWEI ID: the silent sign-in fails, so the sign-in screen opens (request 1000) and is cancelled.
        v.findViewById(R.id.button2).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1000, signIn.requestCode);
        // Delivering RESULT_CANCELED for request 1000 ends the HUAWEI ID attempt.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        waitFor(() -> "Login failed: login failed".equals(ShadowToast.getTextOfLatestToast()));
        // QQ's login is cancelled through its token listener.
        v.findViewById(R.id.button4).performClick();
        waitFor(() -> "Login failed: login canceled".equals(ShadowToast.getTextOfLatestToast()));
        // Without the WeChat app, WeChat's button runs WeChat's QR authorization, which can't reach WeChat here.
        ShadowToast.reset();
        v.findViewById(R.id.button3).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Login failed: "));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("WeChat QR login failed"));
        assertFalse(login.isFinishing());
        assertNull(SessionHolder.getHwLoginManager().userId);
    }

    // ---- helpers ----

    /** The Me tab's menu item when nobody is logged in: the login screen. */
    private LoginActivity openLogin() {
        tapMenu(root, 2131296826);
        // The intent is popped here, so later calls see only newer intents.
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        idle();
        return login;
    }

    /** The Me tab's header (the profile, or "Log in" when logged out), tapped, and the screen it starts. */
    private ProfileActivity tapProfileHeader() {
        // Row 0 of the settings list is the header. The adapter builds its view and clicks it, and
        // the click must start ProfileActivity.
        ListView list = me.requireView().findViewById(2131296873);
        list.getAdapter().getView(0, null, list).performClick();
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
    }

    /** An account on the server, logged in from the Me tab, and back on the Me tab. */
    private void loggedIn(String email, String password) throws Exception {
        signUpOnServer(server, email, password);
        LoginActivity login = openLogin();
        logIn(login, email, password);
        waitFor(login::isFinishing);
        // Pausing and resuming the root takes it through the same lifecycle as returning to it
        // after the login screen finishes.
        rootController.pause().resume();
        idle();
    }

    /**
     * Fills in and submits the login form without waiting. Callers then wait for the screen to
     * finish or for a toast.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        View v = shown(login, LoginFragment.class).requireView();
        type(v, R.id.editAccount, email);
        type(v, R.id.editPassword, password);
        agree(v);
        v.findViewById(R.id.button0).performClick();
    }

    /**
     * Each section header takes one list position and each item one after it. With sections A: x,
     * y and B: z, z is at position 4 (A = 0, x = 1, y = 2, B = 3). The method throws when the row
     * is absent.
     */
    private void clickRow(SettingRow row) {
        ListView list = me.requireView().findViewById(2131296873);
        int position = -1;
        for (Object group : me.adapter.getItemSections()) {
            position++;
            for (Object item : ((SettingSectionGroup) group).items) {
                position++;
                if (item == row) {
                    list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + row);
    }

    private static void positive() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The failure message includes the latest toast and dialog, for when no MaterialDialog
        // appeared.
        assertTrue("no confirmation; last toast: " + ShadowToast.getTextOfLatestToast() + " dialog " + dialog, dialog instanceof MaterialDialog);
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
        idle();
    }

    /** The agree toggle: the ripple layout passes taps to its child. */
    private static void agree(View form) {
        ((ViewGroup) form.findViewById(R.id.iconTextButton)).getChildAt(0).performClick();
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** An account made on the backend replacement, as the sign-up form makes it. */
    public static void signUpOnServer(backend.BackendServer server, String email, String password) throws Exception {
        // The password goes through a_2.w before URL encoding. The response body must contain
        // "code":200.
        String query = "email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password="
                + URLEncoder.encode(android.support.v4.media.session.a_2.w(password), StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/app/login/signup?" + query).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200"));
        }
    }

    /** The backend replacement's stored state. */
    public static JsonObject state(File data) throws Exception {
        return JsonParser.parseString(Files.readString(new File(data, "state.json").toPath())).getAsJsonObject();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 rounds of 20 ms, about 20 seconds, running the main looper each round.
        // The final check fails with the latest toast in its message.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    static Fragment current(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The navigation host's primary navigation fragment is the destination currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static <T> T shown(FragmentActivity activity, Class<T> type) {
        Fragment f = current(activity);
        assertNotNull(f);
        // On a mismatch, the failure message is the name of the class actually shown.
        assertTrue(f.getClass().getName(), type.isInstance(f));
        return type.cast(f);
    }

    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        // Searches only top-level fragments, like StartTest.fragment, and the first match wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
