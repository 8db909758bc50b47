/*
 * Supplies a list of tags on request, with no element type fixed by the interface.
 */
package app.listener2;

import java.util.List;

public interface TagsProvider {
    public List getTags();
}
