package stash;

/** The lazy object stash (app.edge.DataStash.dc) under the name that AppHelper reads. */
public final class StashCompanion {
    public static final Object instance = app.edge.DataStash.dc;

    private StashCompanion() {
    }
}
