/*
 * Holds one category id and name taken from a book row; equality and hashing use the id alone,
 * which lets CategoryList keep one entry per id.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
   public Integer categoryId;
   public String categoryName;

   public Category(Integer categoryId, String categoryName) {
      this.categoryId = categoryId;
      this.categoryName = categoryName;
   }

   // Two categories are the same category when their ids match.
   @Override
   public final boolean equals(Object other) {
      // Two null ids also count as equal, so books without a category id collapse into one
      // category.
      return other instanceof Category ? Intrinsics.areEqual(this.categoryId, ((Category) other).categoryId) : super.equals(other);
   }

   @Override
   public final int hashCode() {
      // Example: categoryId 3 hashes to 3 * 31 = 93, whatever the name.
      int result = (this.categoryId == null ? 0 : this.categoryId.hashCode()) * 31;
      return result;
   }

   @Override
   public final String toString() {
      Integer categoryId = this.categoryId;
      String categoryName = this.categoryName;
      return "Category(categoryId=" + categoryId + ", categoryName=" + categoryName + ")";
   }
}
