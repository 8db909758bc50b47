package settings;

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;

/** The card and known-word settings under the name that the own-cards lesson list calls. */
public final class SettingsProvider {
    private SettingsProvider() {
    }

    public static SettingsStore getSettings() {
        return AppUtilsKt.getSettingsStore();
    }
}
