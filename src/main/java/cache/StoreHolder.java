package cache;

/** The lazy object stash (app.edge.DataStash.dc) under the name that app.util5.AppUtils reads. */
public final class StoreHolder {
    public static final Object instance = app.edge.DataStash.dc;

    private StoreHolder() {
    }
}
