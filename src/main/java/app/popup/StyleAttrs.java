/*
 * Holds two constant arrays of attribute resource ids for popup styling; their index order is
 * fixed by these literals.
 */
package app.popup;

public abstract class StyleAttrs {
    public static final int[] ANDROID_STYLE_ATTRS = {16842998, 16843173, 16843551, 2130904217, 2130904221};
    public static final int[] POPUP_STYLE_ATTRS = {2130904212, 2130904213, 2130904214, 2130904215, 2130904218, 2130904219, 2130904220, 2130904222, 2130904223, 2130904224};
}
