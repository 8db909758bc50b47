package store;

import app.edge.DataStash;
import app.settings.AppUtilsKt;

/** The shared DataStash (objects handed between screens) under the name that the plan screens call. */
public final class ObjectStore {
    private ObjectStore() {
    }

    public static DataStash getDefault() {
        return AppUtilsKt.getDataStash();
    }
}
