package app.preload;

/** What the app sets up once before its preloaded classes: reading value initialises this class. */
public final class PreloadHolder {
    public static final Object value = new Object();

    private PreloadHolder() {
    }
}
