package app.locator;

import app.db.stats.EBookRepository;
import app.quota.DailyCountStore;

/** The shared daily-count store and book statistics under the name that the quota checks call. */
public final class StoreLocator {
    private StoreLocator() {
    }

    public static DailyCountStore getDailyCountStore() {
        return (DailyCountStore) ((kotlin.Lazy) DailyCountStore.lock).getValue();
    }

    public static EBookRepository getEBookRepository() {
        return (EBookRepository) ((kotlin.Lazy) EBookRepository.lazyInstance).getValue();
    }
}
