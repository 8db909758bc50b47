package app.config;

import app.prefs.AppSettings;
import app.settings.AppUtilsKt;

/** The server-side configuration (AppSettings) under the name that the sign-up form reads. */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static AppSettings getInstance() {
        return AppUtilsKt.getRepository();
    }
}
