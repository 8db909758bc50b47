package app.prefs;

/**
 * The preferences manager that ObjectFactory builds for kind 3. No caller reads anything from it;
 * the preferences themselves live in AppSettings and SettingsStore.
 */
public final class PrefsManager {
}
