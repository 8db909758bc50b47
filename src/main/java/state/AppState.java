package state;

import app.config2.SettingsStore;
import app.prefs.AppSettings;
import app.settings.AppUtilsKt;

/** The app's settings stores and stored-value coding under the names that the word views call. */
public final class AppState {
    private AppState() {
    }

    public static SettingsStore settings() {
        return AppUtilsKt.getSettingsStore();
    }

    public static AppSettings remoteConfig() {
        return AppUtilsKt.getRepository();
    }

    public static String toStoredValue(String text) {
        return AppUtilsKt.addRandomPrefix(text);
    }

    public static String toQueryKey(String text) {
        return AppUtilsKt.encodeToken(text);
    }
}
