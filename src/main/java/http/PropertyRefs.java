package http;

/** The delegated properties of HttpClient, by index: 0 is the shared instance. */
public final class PropertyRefs {
    public static final Object[] properties = {"instance"};

    private PropertyRefs() {
    }
}
