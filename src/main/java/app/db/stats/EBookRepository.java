/*
 * Reads and writes the user database's e-book tables and keeps query results in memory. getBooks,
 * getParts and getLessons each run their query only while their cache field is null, and after
 * that they keep returning the stored list. save writes a book's parts and lessons, plus an EBook
 * row for ids from 201 up, as one batch of REPLACE statements. It then clears all three caches on
 * the store that getWordStore returns, so the next read queries again. Parts and lessons are
 * filtered by the current Book's id, and the caches stay filled for whichever book was current
 * when they were loaded.
 */
package app.db.stats;

import app.db.book.CursorMapper;
import app.db.book.UserDatabase;
import app.dictionary.Book;
import app.util4.AppUtils;

import kotlin.Pair;

import collections.EmptyList;

import dbutil.SqlHelper;
import app.plan.PlanViewHelper;




import app.settings.AppUtilsKt;

import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EBookRepository {
    /**
     * A Kotlin Lazy that creates the repository at most once, on first access to its value;
     * getPlaceholder and the four aliases return this holder, not the repository.
     */
    public static final Object lazyInstance = kotlin.LazyKt.lazy(() -> new EBookRepository());

    /** The lazy holder under the names the callers use. */
    public static final Object placeholder = lazyInstance;
    public static final Object instance = lazyInstance;
    public static final Object lock = lazyInstance;
    public static final Object Companion = lazyInstance;

    public static Object getPlaceholder() {
        return lazyInstance;
    }

    /**
     * This is the store whose caches save resets, so reads through it see fresh rows after a save.
     */
    public static EBookRepository getWordStore() {
        return app.util3.AppUtils2.getWordStore();
    }

    /**
     * Static alias of save, with the same id rules and cache clearing.
     */
    public static void saveBook(EBook book, ArrayList parts, ArrayList lessons) {
        save(book, parts, lessons);
    }

    /**
     * Per-instance result caches typed as Object and cast to List on read; null means not loaded
     * yet.
     */
    public Object books;
    public Object lessons;
    public Object parts;

    /**
     * Shares the books cache with getBooks, so both return the same list until save clears it.
     */
    public final List getAll() {
        return getBooks();
    }

    /**
     * Newest ids come first; a null query result is stored as the empty list, so an empty table is
     * also cached and not queried again.
     */
    public final List getBooks() {
        if (this.books == null) {
            UserDatabase db = AppUtils.getBookDao();
            String sql = "SELECT *  FROM  EBook  ORDER BY bookId DESC";
            Object result = SqlHelper.queryList(db, sql, new String[0], new CursorMapper(0, db));
            this.books = result == null ? EmptyList.INSTANCE : result;
        }

        return (List) this.books;
    }

    /**
     * A null bookId makes the whole call do nothing, and the caches are not cleared either.
     */
    public static void save(EBook book, ArrayList parts, ArrayList lessons) {
        if (book.bookId != null) {
            int bookId = book.bookId;

            // Books below id 201 get no EBook row; only their parts and lessons are written
            if (bookId < 201) {
                UserDatabase db = AppUtils.getBookDao();
                ArrayList sqls = new ArrayList<>();
                ArrayList argsList = new ArrayList<>();
                Iterator partIterator = parts.iterator();
                while (partIterator.hasNext()) {
                    // A builder may return null for a part or lesson; those items are skipped as a
                    // pair, so sqls and argsList stay index-aligned and the i-th SQL runs with the
                    // i-th argument array.
                    Pair statement = UserDatabase.replacePartStatement((Part) partIterator.next(), bookId);
                    if (statement != null) {
                        sqls.add(statement.getFirst());
                        argsList.add(((Collection) statement.getSecond()).toArray(new Object[0]));
                    }
                }
                Iterator lessonIterator = lessons.iterator();
                while (lessonIterator.hasNext()) {
                    Pair statement = UserDatabase.replaceLessonStatement((Lesson) lessonIterator.next(), bookId);
                    if (statement != null) {
                        sqls.add(statement.getFirst());
                        argsList.add(((Collection) statement.getSecond()).toArray(new Object[0]));
                    }
                }
                SqlHelper.executeBatch(db, (String[]) sqls.toArray(new String[0]), (Object[][]) argsList.toArray(new Object[0][]));
            } else {
                UserDatabase db = AppUtils.getBookDao();
                String bookName = book.bookName;
                Pair bookStatement;
                // A book without a name yields no EBook statement, and then nothing is written for
                // it, not even its parts and lessons.
                if (bookName != null) {
                    ArrayList values = new ArrayList<>();
                    values.add(book.bookId);
                    // Name and description are stored after passing through addRandomPrefix; a
                    // null description is bound as a SQL null.
                    values.add(AppUtilsKt.addRandomPrefix(bookName));
                    String description = book.description;
                    values.add(description != null ? AppUtilsKt.addRandomPrefix(description) : null);
                    bookStatement = new Pair("REPLACE INTO EBook (bookId, bookName, description ) VALUES(?, ?, ?)", values);
                } else {
                    bookStatement = null;
                }
                if (bookStatement != null) {
                    ArrayList sqls = new ArrayList<>();
                    ArrayList argsList = new ArrayList<>();
                    sqls.add(bookStatement.getFirst());
                    argsList.add(((Collection) bookStatement.getSecond()).toArray(new Object[0]));
                    Iterator partIterator = parts.iterator();
                    while (partIterator.hasNext()) {
                        Pair statement = UserDatabase.replacePartStatement((Part) partIterator.next(), bookId);
                        if (statement != null) {
                            sqls.add(statement.getFirst());
                            argsList.add(((Collection) statement.getSecond()).toArray(new Object[0]));
                        }
                    }
                    Iterator lessonIterator = lessons.iterator();
                    while (lessonIterator.hasNext()) {
                        Pair statement = UserDatabase.replaceLessonStatement((Lesson) lessonIterator.next(), bookId);
                        if (statement != null) {
                            sqls.add(statement.getFirst());
                            argsList.add(((Collection) statement.getSecond()).toArray(new Object[0]));
                        }
                    }
                    SqlHelper.executeBatch(db, (String[]) sqls.toArray(new String[0]), (Object[][]) argsList.toArray(new Object[0][]));
                }
            }

            // Reached for both id ranges, including the nameless case that wrote nothing, so the
            // next reads always go back to the database.
            AppUtils2.getWordStore().books = null;
            AppUtils2.getWordStore().lessons = null;
            AppUtils2.getWordStore().parts = null;
        }
    }

    /**
     * Returns null, not an empty list, when there is no current book or it has no id; otherwise it
     * returns the EPart rows for that book, loaded on the first call.
     */
    public final List getParts() {
        Book book = app.util5.AppUtils.getDefaultInstance().currentBook;

        int bookId;
        if(book!=null && book.bookId!=null) {
        bookId= book.bookId;
        if (this.parts == null) {
            UserDatabase db = AppUtils.getBookDao();
            String sql = "SELECT *  FROM  EPart  WHERE bookId = ? ";
            // The id is bound as a string, for example 205 becomes "205", because the helper takes
            // a String array of arguments.
            Object result = SqlHelper.queryList(db, sql, new String[]{String.valueOf(bookId)}, new CursorMapper(1, db));
            this.parts = result == null ? EmptyList.INSTANCE : result;
        }

        return (List) parts;}
        else return null;
    }

    /**
     * Follows the same pattern as getParts for ELesson rows: null without a current book id, and a
     * cache that is not keyed by book.
     */
    public final List getLessons() {
        Book book = app.util5.AppUtils.getDefaultInstance().currentBook;
        if(book!=null && book.bookId!=null) {
            int bookId = book.bookId;

            if (this.lessons == null) {
                UserDatabase db = AppUtils.getBookDao();
                String sql = "SELECT *  FROM  ELesson  WHERE bookId = ? ";
                Object result = SqlHelper.queryList(db, sql, new String[]{String.valueOf(bookId)}, new CursorMapper(2, db));
                this.lessons = result == null ? EmptyList.INSTANCE : result;
            }

            return (List) this.lessons;
        }else return null;

    }

    /** Every stored e-book (getBooks), under the name that LimitGuard calls. */
    public final List loadAll() {
        return getBooks();
    }
}
