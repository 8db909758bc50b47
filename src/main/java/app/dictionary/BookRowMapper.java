package app.dictionary;

import V6.l_2;

import android.database.Cursor;

// Maps a cursor row of the Book table to a Book.
public final class BookRowMapper implements l_2 {
   public final int kind;
   public final BookDao dao;

   public BookRowMapper(BookDao dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   /**
    * The row must be a Cursor, or the cast throws.
    */
   @Override
   public final Object i(Object row) {
      Cursor cursor = (Cursor) row;
      return BookDao.toBook(cursor);
   }
}
