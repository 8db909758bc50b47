package config;

import app.config2.SettingsStore;

/** The lazy holder of the app's settings store under the name that the review list reads. */
public final class AppConfig {
    public static final Object lazyInstance = SettingsStore.lazyInstance;

    private AppConfig() {
    }
}
