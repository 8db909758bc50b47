package repository;

import app.config2.SettingsStore;

/** The lazy settings holder of SettingsStore under the name that the detail screen reads. */
public final class SettingsRepository {
    private SettingsRepository() {
    }

    public static final Object instance = SettingsStore.lazyInstance;
}
