/*
 * Row holder for the old Favorite table: a name and an order index, both null until set.
 */
package app.db.favorite;

public final class FavoriteItem {
    public String name = null;
    public Integer orderIndex = null;
}
