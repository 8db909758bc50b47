package config;

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;
import app.subscribe.SubscribeManager;

/** The app's settings store and subscription manager under the name that the advice screen reads. */
public final class Singletons {
    private Singletons() {
    }

    public static SettingsStore getSettingsStore() {
        return AppUtilsKt.getSettingsStore();
    }

    public static SubscribeManager getSubscribeManager() {
        return AppUtilsKt.getSubscribeManager();
    }
}
