package app.client;

/** The shared client of the copied HTTP client code: bufferSize is the stream buffer size it uses. */
public final class HttpClient {
    public static final HttpClient instance = new HttpClient();
    public static final HttpClientCompanion companion = new HttpClientCompanion();
    public static final HttpClientCompanion instanceDelegate = companion;

    public int bufferSize = 8192;
}
