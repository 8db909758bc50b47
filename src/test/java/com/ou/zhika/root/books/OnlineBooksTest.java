/*
 * Robolectric test of adding an online book. Before each test a backend.BackendServer is started
 * on port 0 with a new temp directory, and its base URL is set in the zhika.server system
 * property; both are undone after the test. The test goes from the book list's sheet to
 * OnlineBooksActivity, waits for the list, adds the first book and checks that it is stored as an
 * own book with the same name.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import com.ou.zhika.managers.onlinebook.OnlineBook;

import com.ou.zhika.R;
import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.online.onlinebooks.OnlineBooksActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Find and download online books, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineBooksTest {
    private backend.BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // A new temp directory per test keeps server data apart. The property is set here, before
        // any activity is built.
        server = backend.BackendServer.start(0, Files.createTempDirectory("b21-backend").toFile());
        System.setProperty("zhika.server", server.baseUrl());
    }

    @After
    public void stopBackend() {
        // Stops the server and clears the property, so a later test doesn't point at a stopped
        // server.
        server.stop();
        System.clearProperty("zhika.server");
    }

    /** The book list's sheet opens the online books; "add" saves a listed book as an own book. */
    @Test
    public void downloadOnlineBook() {
        BooksStart.root();
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class)).setup().get();
        idle();
        list.findViewById(R.id.bookListButton5).performClick();
        BooksStart.clickSheetItem(list, list.getString(R.string.book_list_online_books));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OnlineBooksActivity.class.getName(), next.getComponent().getClassName());
        OnlineBooksActivity online = Robolectric.buildActivity(OnlineBooksActivity.class, next).setup().get();
        // The book list arrives from the server asynchronously, so this waits until online.books
        // has entries.
        BooksStart.idleUntil(() -> online.books.size() > 0);
        assertTrue(online.books.size() > 0);
        ListView lv = online.findViewById(R.id.listView);
        // click_mark on the first row opens a sheet; its add_card item saves that book.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.click_mark).performClick();
        BooksStart.clickSheetItem(online, online.getString(R.string.add_card));
        // Saving also runs off the main thread. Afterwards exactly one book is stored, named like
        // the first online book.
        BooksStart.idleUntil(() -> EBookRepository.getWordStore().getAll().size() > 0);
        List books = EBookRepository.getWordStore().getAll();
        assertEquals(1, books.size());
        OnlineBook first = (OnlineBook) online.books.get(0);
        assertEquals(first.getBookName(), ((EBook) books.get(0)).bookName);
    }
}
