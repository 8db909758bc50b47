package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plain row of the Book table. Every field starts null and is filled only by BookDao.toBook, so
 * code reading a Book must allow for null in any field.
 */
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
      return other instanceof Book ? W6.i_2.b(this.bookId, ((Book) other).bookId) : super.equals(other);
   }

   @Override
   public final int hashCode() {
      // Each field folds in as result = (result + h) * 31, with 0 for null and no multiply after
      // the last. Example: bookId 2 with all else null gives 2 * 31^6 = 1775007362.
      int result = (this.bookId == null ? 0 : this.bookId.hashCode()) * 31;
      result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
      result = (result + (this.categoryName == null ? 0 : this.categoryName.hashCode())) * 31;
      result = (result + (this.bookName == null ? 0 : this.bookName.hashCode())) * 31;
      result = (result + (this.bookIcon == null ? 0 : this.bookIcon.hashCode())) * 31;
      result = (result + (this.textDb == null ? 0 : this.textDb.hashCode())) * 31;
      return result + (this.description == null ? 0 : this.description.hashCode());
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
