package app.prefs;

/** The lazy holder of the server-side configuration (AppSettings) under the name that the quota checks read. */
public final class RemoteConfig {
    public static final Object lock = AppSettings.lazyInstance;

    private RemoteConfig() {
    }
}
