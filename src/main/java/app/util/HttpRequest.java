package app.util;

/**
 * The parts of a stored AES key (AppHelper.buildAesKey): three hex key parts (url, result,
 * headers), the hex salt (callback), the key factory algorithm (error), the iteration count
 * (timeout) and the key size in bytes (size).
 */
public final class HttpRequest {
    public String url;
    public Object result;
    public Object headers;
    public Object callback;
    public Object error;
    public int timeout;
    public int size;
}
