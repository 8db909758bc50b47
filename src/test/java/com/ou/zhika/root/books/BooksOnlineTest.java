/*
 * Runs the publishing screens against a backend started for each test on a free port, with its own
 * temporary data directory. The server's address reaches the app through the zhika.server system
 * property. `startBackend` also clears the login manager's user fields, since they outlive a
 * single test in the process. `loggedInShareScreen` signs a user up on the server and logs them in
 * through the app's login screen, and `publish` fills in and submits the share-online form. The
 * tests then read the server's stored state through `state(data)` to check what was kept.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.account.AccountTest.signUpOnServer;
import static com.ou.zhika.root.account.AccountTest.state;
import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.LinkSpan;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ou.zhika.R;
import com.ou.zhika.root.login.LoginActivity;
import com.ou.zhika.root.login.sub.LoginFragment;
import com.ou.zhika.root.main.books.sharebook.ShareBookActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;
import com.ou.zhika.root.online.ShareOnlineActivity;
import com.ou.zhika.root.online.onlinebooks.SharedBooksActivity;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import com.ou.zhika.managers.onlinebook.OnlineBook;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Publish a book online and manage the published books, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BooksOnlineTest {
    /**
     * Started in startBackend and stopped in stopBackend, so each test gets a fresh server; data
     * is the directory where that server writes its state.
     */
    private backend.BackendServer server;
    private File data;

    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("b21-online").toFile();
        // Port 0 lets the system choose a free port; baseUrl then reports the address actually
        // bound.
        server = backend.BackendServer.start(0, data);
        System.setProperty("zhika.server", server.baseUrl());
        // Nobody logged in (the user of an earlier test in this process stays in the login manager).
        com.ou.zhika.managers.user.HwLoginManager user = android.support.v4.media.session.SessionHolder.getHwLoginManager();
        user.userId = null;
        user.userName = null;
        user.loginIdentifier = null;
        user.loginType = null;
    }

    @After
    public void stopBackend() {
        server.stop();
        // Clearing the property stops later tests in the same process from pointing at a server
        // that is no longer running.
        System.clearProperty("zhika.server");
    }

    /** A logged-in user publishes the first book under a new name; the server lists it with its lessons. */
    @Test
    public void publishBookOnline() throws Exception {
        ShareBookActivity share = loggedInShareScreen("ann@mail.com");
        ShareOnlineActivity online = publish(share, "My first book", "Words of grade one");
        // publish waits until the online screen finishes, which it does after a successful submit.
        assertTrue(online.isFinishing());
        JsonArray books = state(data).getAsJsonArray("books");
        assertEquals(1, books.size());
        JsonObject book = books.get(0).getAsJsonObject();
        assertEquals("My first book", book.get("book_name").getAsString());
        assertEquals("Words of grade one", book.get("book_desc").getAsString());
        assertEquals("book", book.get("book_type").getAsString());
        // The server keys lessons by the book's book_id; the published book must have at least one
        // lesson with non-empty texts.
        JsonArray lessons = state(data).getAsJsonObject("lessons").getAsJsonArray(book.get("book_id").getAsString());
        assertTrue(lessons.size() > 0);
        assertTrue(lessons.get(0).getAsJsonObject().get("texts").getAsString().length() > 0);
    }

    /** The share screen's link lists the user's published books; a row's delete removes it on the server. */
    @Test
    public void manageSharedBooks() throws Exception {
        ShareBookActivity share = loggedInShareScreen("bob@mail.com");
        publish(share, "Bob's book", "");
        clickLink(share);
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(SharedBooksActivity.class.getName(), next.getComponent().getClassName());
        SharedBooksActivity mine = Robolectric.buildActivity(SharedBooksActivity.class, next).setup().get();
        BooksStart.idleUntil(() -> mine.books.size() > 0);
        assertEquals(1, mine.books.size());
        assertEquals("Bob's book", ((OnlineBook) mine.books.get(0)).getBookName());

        // The list is measured and laid out by hand so that a view holder exists for position 0;
        // without a layout, findViewHolderForAdapterPosition has no row to return.
        RecyclerView list = mine.findViewById(2131297120);
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((app.click.BookItemHolder) row).actionButton.performClick();
        // Deleting empties the app's list, while the server keeps the book in books with status 2
        // rather than dropping the entry.
        BooksStart.clickSheetItem(mine, mine.getString(2131886764));
        BooksStart.idleUntil(() -> mine.books.isEmpty());
        assertTrue(mine.books.isEmpty());
        assertEquals(2, state(data).getAsJsonArray("books").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /**
     * The rules: a card unit shared from its lesson list is offered under its name with the
     * submit enabled; logged out, the server refuses it, the refusal is shown and nothing is published.
     */
    @Test
    public void publishUnitRefusedWhenLoggedOut() throws Exception {
        BooksStart.root();
        // twoUnits creates the card units; the one with id 2 is opened, and its name "Colors"
        // becomes the preset name on the online form.
        CardUnitListTest.twoUnits();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserLessonListActivity.class).putExtra("KEY_UNIT_ID", 2);
        UserLessonListActivity lessons = Robolectric.buildActivity(UserLessonListActivity.class, open).setup().get();
        idle();
        tapMenu(lessons, R.id.menu_action_sort);
        BooksStart.clickSheetItem(lessons, "📲" + lessons.getString(R.string.user_lessons_send_wechat));
        ShareBookActivity share = Robolectric.buildActivity(ShareBookActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
        idle();
        share.findViewById(R.id.shareBookButton1).performClick();
        ShareOnlineActivity online = Robolectric.buildActivity(ShareOnlineActivity.class, shadowOf(share).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Colors", ((TextView) online.findViewById(R.id.nameField)).getText().toString());
        assertTrue(online.findViewById(R.id.btnShare).isEnabled());
        // Resetting the toasts makes the count start at zero, so the wait ends on the refusal
        // toast itself; the screen stays open, and the state file is either absent or lists no
        // books.
        ShadowToast.reset();
        online.findViewById(R.id.btnShare).performClick();
        BooksStart.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Log in to publish a book", ShadowToast.getTextOfLatestToast());
        assertFalse(online.isFinishing());
        assertTrue(!new File(data, "state.json").exists() || state(data).getAsJsonArray("books").isEmpty());
    }

    /**
     * The first book's share screen with a user logged in: the "my shared books" link, tapped
     * while logged out, asks for the login and opens the app's login screen, where the user logs in.
     */
    private ShareBookActivity loggedInShareScreen(String email) throws Exception {
        // The account is created on the server first, so the login typed into the app's form can
        // succeed.
        signUpOnServer(server, email, "secret1");
        TabedWordListActivity lessons = LessonListTest.openFirstBook();
        tapMenu(lessons, R.id.a5_);
        BooksStart.clickSheetItem(lessons, "📲" + lessons.getString(R.string.kj));
        ShareBookActivity share = Robolectric.buildActivity(ShareBookActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
        idle();
        clickLink(share);
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        idle();
        Fragment host = login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The form lives in the primary navigation fragment inside the nav host fragment; the
        // first child of iconTextButton is clicked before button0 submits.
        View form = ((LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).requireView();
        ((EditText) form.findViewById(R.id.editAccount)).setText(email);
        ((EditText) form.findViewById(R.id.editPassword)).setText("secret1");
        ((ViewGroup) form.findViewById(R.id.iconTextButton)).getChildAt(0).performClick();
        form.findViewById(R.id.button0).performClick();
        // The wait ends when login finishes; the share screen built before the login is returned,
        // now used by a logged-in user.
        BooksStart.idleUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        return share;
    }

    /** Opens "share online" from the share screen, types name and description, and submits. */
    private static ShareOnlineActivity publish(ShareBookActivity share, String name, String description) {
        share.findViewById(R.id.shareBookButton1).performClick();
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(ShareOnlineActivity.class.getName(), next.getComponent().getClassName());
        ShareOnlineActivity online = Robolectric.buildActivity(ShareOnlineActivity.class, next).setup().get();
        idle();
        // The name field first holds the first book's name, 一年级上册, which is then overwritten with
        // the given name.
        assertEquals("一年级上册", ((TextView) online.findViewById(R.id.nameField)).getText().toString());
        ((TextView) online.findViewById(R.id.nameField)).setText(name);
        ((TextView) online.findViewById(R.id.descriptionField)).setText(description);
        View submit = online.findViewById(R.id.btnShare);
        assertTrue(submit.isEnabled());
        submit.performClick();
        // On success the online screen finishes and the wait stops there; otherwise idleUntil
        // gives up after 600 rounds of 50 ms and returns the still-open screen.
        BooksStart.idleUntil(online::isFinishing);
        return online;
    }

    private static void clickLink(ShareBookActivity share) {
        TextView link = share.findViewById(R.id.linkText);
        // The link text must carry exactly one LinkSpan; calling its onClick directly stands for
        // the tap on the link, and idling afterwards lets the resulting activity start be
        // recorded.
        LinkSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), LinkSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(link);
        idle();
    }
}
