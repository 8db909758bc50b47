package app.stepper;

/**
 * Favourite level shown by the favourite button: none, level 1 or level 2 (drawn with the
 * button's three backgrounds in this order).
 */
public enum ThemeUtils {
    None,
    Level1,
    Level2
}
