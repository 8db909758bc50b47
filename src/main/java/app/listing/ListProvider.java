/*
 * Declares one method, getAll, that returns a whole list at once.
 */
package app.listing;

import java.util.List;

public interface ListProvider {
    List getAll();
}
