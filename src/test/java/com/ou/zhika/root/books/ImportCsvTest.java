/*
 * Robolectric tests of CSV import. A file is written to the app cache, and pickFile walks from the
 * book list's sheet to ImportCsvActivity and hands the file back as the chooser result. Each test
 * then picks an import kind from the sheet. Imported as a card group, the file becomes a card unit
 * in LessonRepository; imported as a book, it goes through SaveBooksActivity into EBookRepository.
 * In both tests the unit or book takes the file name without its .csv extension.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ou.zhika.R;
import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.main.books.importcsv.ImportCsvActivity;

import app.db.favorite.LessonRepository;
import app.dictionary.LessonItem;
import app.lesson.UnitItem;

import app.db.stats.EBook;
import app.db.stats.EBookRepository;

import com.ou.zhika.root.main.books.savetobook.SaveBooksActivity;

import java.io.File;
import java.util.List;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Import words from a CSV file or a shared file. */
@RunWith(RobolectricTestRunner.class)
public class ImportCsvTest {
    /**
     * Writes content as UTF-8 bytes into the app's cache dir and returns the file. A file of the
     * same name is overwritten.
     */
    static File writeFile(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** From the book list's sheet to the import screen; the picked file is offered for import. */
    static ImportCsvActivity pickFile(File file) {
        BooksStart.root();
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class)).setup().get();
        idle();
        // bookListButton5 opens the sheet whose item starts the import screen.
        list.findViewById(R.id.bookListButton5).performClick();
        BooksStart.clickSheetItem(list, list.getString(R.string.book_list_import_csv));
        ImportCsvActivity activity = Robolectric.buildActivity(ImportCsvActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        // importCsvButton1 starts a chooser for a result. The test checks that it is
        // ACTION_CHOOSER and answers it with RESULT_OK and a file Uri, as a file picker would.
        activity.findViewById(R.id.importCsvButton1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        return activity;
    }

    /** A CSV file imported as a card group becomes a new card unit with one lesson per row. */
    @Test
    public void importCsvAsCards() throws Exception {
        // The first row names the columns.
        File csv = writeFile("animals.csv", "name,texts\nLesson 1,猫 狗\nLesson 2,马 牛 羊\n");
        // The header row is not imported. Each of the two data rows gives one lesson: the first
        // cell is the lesson name and the second its texts.
        ImportCsvActivity activity = pickFile(csv);
        BooksStart.clickSheetItem(activity, activity.getString(R.string.import_as_card_group));
        idle();
        List units = LessonRepository.loadLessons();
        assertEquals(1, units.size());
        UnitItem unit = (UnitItem) units.get(0);
        // The unit name is animals.csv without its extension.
        assertEquals("animals", unit.unitName);
        assertEquals(2, unit.lessons.size());
        assertEquals("马 牛 羊", ((LessonItem) unit.lessons.get(1)).getTexts());
        assertEquals(activity.getString(R.string.import_csv_manager_succeed), ShadowToast.getTextOfLatestToast());
    }

    /** A CSV file imported as a book asks for the destination; "My books" makes a new own book. */
    @Test
    public void importCsvIntoNewBook() throws Exception {
        File csv = writeFile("colours.csv", "name,texts\nRed,红 红色\nGreen,绿\n");
        ImportCsvActivity activity = pickFile(csv);
        BooksStart.clickSheetItem(activity, activity.getString(R.string.import_as_book));
        // Importing as a book does not save at once; it starts SaveBooksActivity to choose where
        // the book goes.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveBooksActivity.class.getName(), pick.getComponent().getClassName());
        SaveBooksActivity books = Robolectric.buildActivity(SaveBooksActivity.class, pick).setup().get();
        idle();
        BooksStart.tapRow(books.findViewById(R.id.recyclerView), books.getString(R.string.save_to_book_my_books));
        // The book is written off the main thread, so the test waits until the store has a row. By
        // then the picker screen is finishing.
        BooksStart.idleUntil(() -> EBookRepository.getWordStore().getAll().size() > 0);
        assertTrue(books.isFinishing());
        List all = EBookRepository.getWordStore().getAll();
        assertEquals(1, all.size());
        assertEquals("colours", ((EBook) all.get(0)).bookName);
    }
}
