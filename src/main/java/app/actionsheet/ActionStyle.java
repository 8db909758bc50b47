/*
 * Row styles; ActionAdapter gives DESTRUCTIVE rows a fixed literal text color.
 */
package app.actionsheet;

public enum ActionStyle {
    DEFAULT,
    DESTRUCTIVE;

    ActionStyle() {}
}
