package http;

import java.io.InputStream;

/** A response: its body is read as a stream. */
public final class Response {
    public final InputStream body;

    public Response(InputStream body) {
        this.body = body;
    }
}
