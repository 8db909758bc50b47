/*
 * Names the five sides, or the centre, where popup content can be placed.
 */
package app.popup;

public enum PopupGravity {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    CENTER
}
