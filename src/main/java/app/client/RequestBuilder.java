package app.client;

/** The request builder of the copied HTTP client code, under the name that code uses. */
public class RequestBuilder {
}
