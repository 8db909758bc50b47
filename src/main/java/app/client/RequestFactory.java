package app.client;

/** Makes a request from a builder, a name and a payload, as the copied HTTP client code calls it. */
public interface RequestFactory {
    HttpRequest create(RequestBuilder builder, String name, Object payload);
}
