package app.client;

/**
 * The companion of the copied HTTP client: properties names the delegated instance property, and
 * getValue(property) hands out the shared client.
 */
public final class HttpClientCompanion {
    public static final Object[] properties = {"instance"};

    public Object getValue(Object property) {
        return HttpClient.instance;
    }
}
