package app.edge;

/** The lazy object stash (DataStash.dc) under the name that AppCompatUtils reads. */
public final class DataStore {
    public static final Object instance = DataStash.dc;

    private DataStore() {
    }
}
