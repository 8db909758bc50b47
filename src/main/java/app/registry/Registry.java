package app.registry;

import app.edge.DataStash;
import app.settings.AppUtilsKt;
import app.ui.toolbar.FilterMode;

/** The app's settings and object stash under the names that the own-cards lists read them by. */
public final class Registry {
    private Registry() {
    }

    /** The settings as the lesson lists read them, as they are now. */
    public static Config getConfig() {
        return new Config(AppUtilsKt.getSettingsStore().knownWordFilterType);
    }

    /** The stash that hands objects to the next screen. */
    public static DataStash getStash() {
        return AppUtilsKt.getDataStash();
    }

    /** filter is the known-word filter in force (SettingsStore.knownWordFilterType). */
    public static final class Config {
        public final FilterMode filter;

        Config(FilterMode filter) {
            this.filter = filter;
        }
    }
}
