/*
 * Covers the book list screen. `bookListController` starts from the home screen, taps the books
 * button and builds the activity from the intent the root started, so the routing is checked as
 * well. One test follows a bundled category book to its plan and then to its lessons. The other
 * two create, rename and delete an own e-book through the sheet and dialog helpers in
 * `BooksStart`, checking both the list's `bookItems` and the `EBook` store after each step.
 */
package com.ou.zhika.root.books;

import static com.ou.zhika.root.StartTest.tapMenu;
import static com.ou.zhika.root.books.BooksStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;
import com.ou.zhika.root.main.books.BookListActivity;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import app.dictionary.Book;
import app.dictionary.LessonItem;
import app.lesson.PartItem;
import com.ou.zhika.root.plan.CreatePlanActivity;
import app.db.stats.EBook;
import app.db.stats.EBookRepository;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The book list reached from the Study tab. */
@RunWith(RobolectricTestRunner.class)
public class BookListTest {
    /**
     * Returns only the activity; the controller form is kept for the test that pauses and resumes
     * the list.
     */
    private static BookListActivity openBookList() {
        return bookListController().get();
    }

    private static org.robolectric.android.controller.ActivityController<BookListActivity> bookListController() {
        RootActivity root = BooksStart.root();
        root.findViewById(R.id.btnBooks).performClick();
        idle();
        // Clicking the button only records the started intent; the test asserts that it targets
        // BookListActivity and then builds the activity from that same intent.
        Intent intent = shadowOf(root).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(BookListActivity.class.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<BookListActivity> controller = Robolectric.buildActivity(BookListActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** The HSK category lists its book; its ⚡ sheet lists its part; a tap opens its lessons. */
    @Test
    public void chooseTextbookByCategory() {
        org.robolectric.android.controller.ActivityController<BookListActivity> controller = bookListController();
        BookListActivity list = controller.get();
        // bookListButton2 selects the category that holds exactly one book, "HSK 一级".
        list.findViewById(R.id.bookListButton2).performClick();
        idle();
        assertEquals(1, list.bookItems.size());
        assertEquals("HSK 一级", ((Book) list.bookItems.get(0)).bookName);
        ListView lv = list.findViewById(R.id.listView);
        // The bundled book, never opened: its ⚡ sheet lists its part, which plans the part's words.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.lesson_item_note_text).performClick();
        BooksStart.clickSheetItem(list, "⚡HSK 1");
        Intent plan = shadowOf(list).getNextStartedActivity();
        assertEquals(CreatePlanActivity.class.getName(), plan.getComponent().getClassName());
        java.util.List<String> texts = plan.getStringArrayListExtra("KEY_TEXTS");
        // The plan intent lists the part's 26 words in order, the first being "你好".
        assertEquals(26, texts.size());
        assertEquals("你好", texts.get(0));
        // The list is paused and resumed as it would be when coming back from the plan screen,
        // before its row is clicked.
        controller.pause().resume();
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TabedWordListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(40, next.getIntExtra("KEY_BOOK_ID", 0));
        // Its lessons, from the bundled lesson database.
        TabedWordListActivity book = Robolectric.buildActivity(TabedWordListActivity.class, next).setup().get();
        idle();
        assertEquals(1, book.parts.size());
        assertEquals("HSK 1", ((PartItem) book.parts.get(0)).partName);
        // (the lessons load on a worker thread)
        BooksStart.idleUntil(() -> kotlin.collections.CollectionsKt.flatten((java.util.List) book.getCurrentFragment().lessonGroups.c).size() == 4);
        java.util.List lessons = kotlin.collections.CollectionsKt.flatten((java.util.List) book.getCurrentFragment().lessonGroups.c);
        assertEquals(4, lessons.size());
        assertEquals("你好", ((LessonItem) lessons.get(0)).getLessonName());
        // The add menu reads the current page's part.
        tapMenu(book, R.id.a5_);
    }

    /** Create an own e-book from the my-books sheet, rename it from its row, then delete it. */
    @Test
    public void createEditDeleteOwnBook() {
        BookListActivity list = openBookList();
        BooksStart.createOwnBook(list, "My words");
        // After creation, the list and the store each hold exactly one book, so every later check
        // can read index 0 of both.
        assertEquals(1, list.bookItems.size());
        Book book = (Book) list.bookItems.get(0);
        assertEquals("My words", book.bookName);
        assertEquals(1, EBookRepository.getWordStore().getAll().size());

        ListView lv = list.findViewById(R.id.listView);
        // Each action starts from the row's btn_lesson_title_edit_4, which opens the sheet;
        // renaming types the new name, while deleting passes null so the dialog's field is left as
        // it is before confirming.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_lesson_title_edit_4).performClick();
        BooksStart.clickSheetItem(list, list.getString(R.string.book_action_edit));
        BooksStart.typeAndConfirm("Spring words");
        assertEquals("Spring words", ((EBook) EBookRepository.getWordStore().getAll().get(0)).bookName);
        assertEquals("Spring words", ((Book) list.bookItems.get(0)).bookName);

        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_lesson_title_edit_4).performClick();
        BooksStart.clickSheetItem(list, list.getString(R.string.book_action_delete));
        BooksStart.typeAndConfirm(null);
        assertEquals(0, list.bookItems.size());
        assertEquals(0, EBookRepository.getWordStore().getAll().size());
    }

    /** The rules: a blank name creates nothing; a non-member has one own book, a second is refused. */
    @Test
    public void ownBookRules() {
        BookListActivity list = openBookList();
        // A name made only of spaces counts as blank, so confirming it leaves the store empty.
        BooksStart.createOwnBook(list, "   ");
        assertEquals(0, EBookRepository.getWordStore().getAll().size());
        BooksStart.createOwnBook(list, "First");
        assertEquals(1, EBookRepository.getWordStore().getAll().size());
        // The second create is refused at the sheet: the latest toast carries the limit message
        // and the store still holds one book.
        list.findViewById(R.id.bookListButton5).performClick();
        BooksStart.clickSheetItem(list, list.getString(R.string.book_list_create_book));
        assertEquals(list.getString(R.string.limit_ebook_count), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, EBookRepository.getWordStore().getAll().size());
    }
}
