package app.client;

/**
 * A request of the copied HTTP client code (DispatchingFunction kinds 1 to 5), under the name that
 * code uses. No app code builds that client; the type only lets the copy compile.
 */
public class HttpRequest {
}
