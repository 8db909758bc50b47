/*
 * Shares a built-in book from its lesson list and then imports the resulting file back. The share
 * screen is built from the intent the list screen started; its button ends in a chooser whose
 * EXTRA_INTENT carries the file Uri, and the file is checked in the cache folder. RootActivity is
 * then opened twice with ACTION_VIEW, first on a hand-written file that holds no book and then on
 * the shared file, and the own-book store is read after each import.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.db.stats.EBook;
import app.db.stats.EBookRepository;
import app.settings.AppUtilsKt;

import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.main.books.sharebook.ShareBookActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing a book as a file, and importing a shared file. */
@RunWith(RobolectricTestRunner.class)
public class ShareBookTest {
    /** A book is shared as a .hzkb file; opening that file imports it as an own book. */
    @Test
    public void shareBookAsFileAndImportIt() throws Exception {
        // The first book is a built-in one, so sharing it does not by itself add an entry to the
        // own-book store checked below.
        TabedWordListActivity lessons = LessonListTest.openFirstBook();
        tapMenu(lessons, R.id.a5_);
        // The share entry's sheet text is the kj string with an emoji in front, so both parts are
        // needed to match it.
        BooksStart.clickSheetItem(lessons, "📲" + lessons.getString(R.string.kj));
        Intent shareIntent = shadowOf(lessons).getNextStartedActivity();
        assertEquals(ShareBookActivity.class.getName(), shareIntent.getComponent().getClassName());
        ShareBookActivity share = Robolectric.buildActivity(ShareBookActivity.class, shareIntent).setup().get();
        idle();
        assertEquals("一年级上册", share.book.bookName);
        share.findViewById(R.id.shareBookButton2).performClick();
        // A one-element array, because the lambda may only capture effectively final locals; it
        // also keeps the intent that getNextStartedActivity removes from the queue on the call
        // that returns it.
        Intent[] started = new Intent[1];
        BooksStart.idleUntil(() -> (started[0] = shadowOf(share).getNextStartedActivity()) != null);
        Intent chooser = started[0];
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent, and the file Uri is read from that inner
        // intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith("一年级上册.hzkb"));
        File file = new File(share.getCacheDir(), "temp_folder/一年级上册.hzkb");
        assertTrue(file.isFile());

        // A .hzkb file that holds no book imports nothing.
        File broken = new File(share.getCacheDir(), "broken.hzkb");
        // The text is passed through AppUtilsKt.encode twice, giving an encoded .hzkb file whose
        // content is not a book.
        Files.writeString(broken.toPath(), AppUtilsKt.encode(AppUtilsKt.encode("no book")));
        RootActivity root = Robolectric.buildActivity(RootActivity.class, new Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(broken))).setup().get();
        idle();
        BooksStart.clickSheetItem(root, root.getString(R.string.import_as_book));
        idle();
        // The failed import must leave the store empty; otherwise the count of one checked below
        // would not hold.
        assertEquals(0, EBookRepository.getWordStore().getAll().size());

        // The shared file opened with the app: the home screen offers to import it as a book.
        root = Robolectric.buildActivity(RootActivity.class,
                new Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(file))).setup().get();
        idle();
        BooksStart.clickSheetItem(root, root.getString(R.string.import_as_book));
        idle();
        // Exactly one book, named like the shared one, shows that the shared file round-trips into
        // an own book.
        List books = EBookRepository.getWordStore().getAll();
        assertEquals(1, books.size());
        assertEquals("一年级上册", ((EBook) books.get(0)).bookName);
    }
}
