package app.services;

import app.quota.EncourageStore;

/** The encouragement store of app.util4.AppUtils under the name that the quota checks call. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static EncourageStore getEncourageStore() {
        return app.util4.AppUtils.getHistoryDao();
    }
}
