/*
 * Plain holder for one row of the Book table, filled by BookDao.toBook; identity is bookId alone,
 * so sets and contains checks treat rows sharing an id as one book.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class Book {
   public Integer bookId = null;
   public Integer categoryId = null;
   public String categoryName = null;
   public String bookName = null;
   public String bookIcon = null;
   public String textDb = null;
   public String description = null;

   // Two books are the same book when their ids match.
   @Override
   public final boolean equals(Object other) {
      // Two books whose ids are both null are also equal, since areEqual treats two nulls as
      // equal; a non-Book argument falls back to identity and so is never equal.
      return other instanceof Book ? Intrinsics.areEqual(this.bookId, ((Book) other).bookId) : super.equals(other);
   }

   @Override
   public final int hashCode() {
      // Only bookId, the field equals compares, goes into the hash, with 0 for null.
      return this.bookId == null ? 0 : this.bookId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Book(bookId=");
      builder.append(this.bookId);
      builder.append(", categoryId=");
      builder.append(this.categoryId);
      builder.append(", cagegotyName=");
      builder.append(this.categoryName).append(", bookName=").append(this.bookName).append(", bookIcon=");
      builder.append(this.bookIcon).append(", textDb=").append(this.textDb).append(", description=");
      return builder.append(this.description).append(")").toString();
   }
}
