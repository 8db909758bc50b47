/*
 * Read-only access to the book catalogue database: it resolves which file to open, maps Book table
 * rows to Book objects, and copies bundled files into place. Queries go through PlanViewHelper
 * with this DAO as the source, which reaches the file through getDatabasePath. isValid sets
 * currentPath for the length of one check so the same queries run against a candidate file
 * instead.
 */
package app.dictionary;

import android.support.v4.media.session.SessionHolder;

import book.update.BookDataManager;
import app.book.paths.BookDatabases;
import app.book.paths.ResPath;
import app.book.paths.ResourceLists;

import app.callback.ServiceFactory;

import app.core2.AppCompatUtils;

import app.database.DatabaseHolder;
import app.database.DatabaseSource;

import app.helper.AppHelper;

import app.listener.CallbackHandler;

import app.plan.PlanViewHelper;

import app.prefs.AppSettings;

import app.settings.AppUtilsKt;

import app.ui.util.AppUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ou.zhika.app.ate.TEApplication;

import java.util.ArrayList;
import java.util.List;

public final class BookDao implements DatabaseHolder, DatabaseSource {
   /**
    * Override path read first by getDatabasePath; non-null only while isValid runs, which resets
    * it in a finally block.
    */
   public String currentPath;
   public static final Object cachedHolder = AppHelper.wrapLazy(new ServiceFactory(15));

   @Override
   public final boolean isWritable() {
      return false;
   }

   @Override
   public final boolean isCreateNeeded() {
      return false;
   }

   // Points the DAO at the given file and checks that its first book row is complete.
   @Override
   public final boolean isValid(String atPath) {
      // Set before querying so queryAll, through getDatabasePath, reads the candidate file rather
      // than the usual one.
      this.currentPath = atPath;
      boolean valid = false;
      try {
         ArrayList books = this.queryAll();
         if (books == null) {
            return false;
         }

         Book first = (Book) J6.i_2.e0(books);
         // A null here means no usable row, and the file counts as invalid.
         if (first == null) {
            return false;
         }

         Integer bookId = first.bookId;
         Integer categoryId = first.categoryId;
         String categoryName = first.categoryName;
         String bookName = first.bookName;
         String bookIcon = first.bookIcon;
         String textDb = first.textDb;
         // Ids read as null count as -1 and fail the >= 0 test; the four strings must be non-null
         // and non-empty, and description is not checked. Example: bookId 0, categoryId 2 and all
         // four names set passes.
         if ((bookId != null ? bookId.intValue() : -1) >= 0
               && (categoryId != null ? categoryId.intValue() : -1) >= 0
               && categoryName != null && categoryName.length() != 0
               && bookName != null && bookName.length() != 0
               && bookIcon != null && bookIcon.length() != 0
               && textDb != null && textDb.length() != 0) {
            valid = true;
         }
      } finally {
         // Cleared even when the query throws, so later calls go back to the normal path; the
         // exception still reaches the caller.
         this.currentPath = null;
      }

      return valid;
   }

   @Override
   public final String getDatabasePath() {
      // Resolution order: the isValid override, then the downloaded Book file once the repository
      // reports ready and the manager has it, else the bundled book database path.
      String path = this.currentPath;
      if (path != null) {
         return path;
      }

      Object repositoryHolder = AppSettings.lazyInstance;
      if (AppUtilsKt.getRepository().ready) {
         Object managerHolder = BookDataManager.cachedHolder;
         AppUtils.getBookDataManager();
         if (BookDataManager.hasBookFile("Book")) {
            AppUtils.getBookDataManager();
            return BookDataManager.getBookPath("Book");
         }
      }

      return BookDatabases.bookDb.filePath;
   }

   @Override
   public final SQLiteDatabase getDatabase() {
      return AppUtils.openDatabase(this);
   }

   @Override
   public final String[] getAttachedPaths() {
      // Nothing is attached, so queries here see only this one file.
      return null;
   }

   // Copies the bundled book images that are missing, then the book database.
   public final void initFiles() {
      for (ResPath resPath : (List<ResPath>) ResourceLists.bookImageList) {
         String filePath = resPath.filePath;
         if (!android.support.v4.media.session.a_2.M(filePath)) {
            Context appContext = TEApplication.appContext;
            Context context = AppCompatUtils.getAppContext();
            CallbackHandler callback = new CallbackHandler(9);
            android.support.v4.media.session.a_2.l(context, resPath.assetPath, filePath, false, callback);
         }
      }

      app.util5.AppUtils.copyAssetDatabase(this, BookDatabases.bookDb, false);
   }

   public final Book findById(int bookId) {
      // The id goes in as a string bind argument; BookRowMapper ignores its kind value, so kind 0
      // and 1 map rows the same way.
      return (Book) PlanViewHelper.queryOne(this, "SELECT * FROM  Book  WHERE  bookId = ? ", new String[]{String.valueOf(bookId)}, new BookRowMapper(this, 0));
   }

   public final ArrayList queryAll() {
      BookRowMapper mapper = new BookRowMapper(this, 1);
      // Rows come back ascending by bookId, an order CategoryList.reload keeps for its categories.
      return PlanViewHelper.queryList(this, "SELECT * FROM  Book  ORDER BY bookId", new String[0], mapper);
   }

   public static Book toBook(Cursor cursor) {
      Book book = new Book();
      // Ids go through getIntColumn and every text column, description included, through
      // getDecodedString.
      book.bookId = AppUtilsKt.getIntColumn(cursor, "bookId");
      book.categoryId = AppUtilsKt.getIntColumn(cursor, "categoryId");
      book.categoryName = AppUtilsKt.getDecodedString(cursor, "categoryName");
      book.bookName = AppUtilsKt.getDecodedString(cursor, "bookName");
      book.bookIcon = AppUtilsKt.getDecodedString(cursor, "bookIcon");
      book.textDb = AppUtilsKt.getDecodedString(cursor, "textDb");
      book.description = AppUtilsKt.getDecodedString(cursor, "description");
      return book;
   }

   public final boolean canOpen(String atPath) {
      // Same as isValid, so it also briefly redirects currentPath.
      return isValid(atPath);
   }

   /** findById under the name the word list screen calls. */
   public final Book findBook(int bookId) {
      return findById(bookId);
   }

   /** queryAll (the books shipped with the app) under the name the save-to-books screen calls. */
   public final ArrayList getInAppBooks() {
      return queryAll();
   }
}
