package app.ui2;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * One POST of an OCR request: the address, the body assembled in a RequestParams and the headers.
 * ActionDispatcher sets headers in e before it calls a(); RequestTask sends it.
 */
public final class RequestInfo {
    public final String url;
    public final RequestParams params;

    /** Request headers. A Content-Type set before a() is kept (postHtml sends text/html). */
    public final HashMap<String, String> e = new HashMap<>();

    /** The body bytes, fixed by a(). */
    public byte[] body = new byte[0];

    public RequestInfo(String url, RequestParams params) {
        this.url = url;
        this.params = params;
    }

    /** Fixes the request for sending: the form content type unless one is set, the UTF-8 body. */
    public void a() {
        if (!e.containsKey("Content-Type")) {
            e.put("Content-Type", "application/x-www-form-urlencoded");
        }
        body = params.buffer.toString().getBytes(StandardCharsets.UTF_8);
    }
}
