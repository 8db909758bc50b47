package config;

import android.support.v4.media.session.SessionHolder;
import app.config2.SettingsStore;
import app.prefs.AppSettings;
import app.settings.AppUtilsKt;

/** The app's settings stores under the names that the card views call. */
public final class Configs {
    private Configs() {
    }

    public static SettingsStore cardSettings() {
        return AppUtilsKt.getSettingsStore();
    }

    public static AppSettings memberSettings() {
        return AppUtilsKt.getRepository();
    }

    /** The key under which the stroke data of word is stored. */
    public static String strokeKeyOf(String word) {
        return SessionHolder.encodeBase64(word);
    }
}
