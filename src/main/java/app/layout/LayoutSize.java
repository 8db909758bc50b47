/*
 * Two sizing choices for a layout: match the parent or wrap the content.
 */
package app.layout;

public enum LayoutSize {
    MATCH_PARENT,
    WRAP_CONTENT;

    private LayoutSize() {
    }
}
