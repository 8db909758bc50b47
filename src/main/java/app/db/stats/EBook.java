/*
 * Holds one stored e-book row and turns it into the dictionary Book used elsewhere. toEntity
 * builds a fresh Book on each call, copying the id, name and description and adding a fixed
 * category. Equality and hashing rest on bookId alone.
 */
package app.db.stats;

import app.dictionary.Book;

import kotlin.jvm.internal.Intrinsics;

public final class EBook {
    public Integer bookId = null;

    public String bookName = null;

    public String description = null;

    public final Book toEntity() {
        Integer id = this.bookId;
        String name = this.bookName;
        Book book = new Book();
        book.bookId = id;
        book.bookName = name;
        // Every converted book gets category id 10 and the same fixed category name, whatever the
        // row held.
        book.categoryId = Integer.valueOf(10);
        book.categoryName = "我的课本";
        book.description = this.description;
        return book;
    }

    /**
     * Two EBooks that both have a null bookId count as equal, and a non-EBook argument falls back
     * to identity comparison.
     */
    public boolean equals(Object other) {
        return other instanceof EBook ? Intrinsics.areEqual(this.bookId, ((EBook)other).bookId) : super.equals(other);
    }

    public int hashCode() {
        // Only bookId, the field equals compares, goes into the hash, with 0 for null.
        return this.bookId != null ? this.bookId.hashCode() : 0;
    }


    public String toString() {
        return "EBook(bookId=" + this.bookId + ", bookName=" +
                this.bookName + ", description=" + this.description + ")";
    }

    /** toEntity under the name the word list screen calls. */
    public final Book toBook() {
        return toEntity();
    }
}
