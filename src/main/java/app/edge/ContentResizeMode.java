package app.edge;

/**
 * How a screen's content reacts to the soft keyboard: RESIZE_SAFE_CONTENT keeps the window's own
 * adjust mode, OVERLAY_FIXED_CONTENT leaves the content in place under the keyboard.
 */
public enum ContentResizeMode {
    RESIZE_SAFE_CONTENT,
    OVERLAY_FIXED_CONTENT
}
