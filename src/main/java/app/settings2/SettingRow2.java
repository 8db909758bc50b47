package app.settings2;

/**
 * Key of one row in the settings list; SettingRow's constants are the keys, compared by identity.
 */
public interface SettingRow2 {
}
