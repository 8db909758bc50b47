/*
 * Keeps the distinct categories found across all books, rebuilt in place by reload from
 * BookDao.queryAll.
 */
package app.dictionary;

import app.callback.ServiceFactory;

import app.core2.AppCompatUtils;

import app.helper.AppHelper;

import J6.s_2;

import java.util.ArrayList;

public final class CategoryList {
   public final ArrayList categories = J6.i_2.w0(s_2.a);
   public static final Object cachedHolder = AppHelper.wrapLazy(new ServiceFactory(16));

   // Rebuilds the distinct categories from all books.
   public final void reload() {
      ArrayList categories = this.categories;
      categories.clear();
      Object daoHolder = BookDao.cachedHolder;
      ArrayList books = AppCompatUtils.getBookDao().queryAll();
      if (books != null) {
         for (Book book : (ArrayList<Book>) books) {
            Category category = new Category(book.categoryId, book.categoryName);
            // contains uses Category.equals, so the first name seen for an id wins; a null book
            // list leaves the list empty after the clear.
            if (!categories.contains(category)) {
               categories.add(category);
            }
         }
      }
   }
}
