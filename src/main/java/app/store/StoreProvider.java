package app.store;

import app.edge.DataStash;
import app.quota.EncourageStore;
import app.settings.AppUtilsKt;

/** The shared DataStash and encouragement store under the name that the plan and study screens call. */
public final class StoreProvider {
    private StoreProvider() {
    }

    public static DataStash getDataStore() {
        return AppUtilsKt.getDataStash();
    }

    public static EncourageStore getEncourageStore() {
        return app.util4.AppUtils.getHistoryDao();
    }
}
