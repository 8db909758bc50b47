/*
 * Declares what an HTTP exchange needs: the request goes out as headers plus a body Sink that can
 * be flushed and finished, the response comes back as a header builder and a RealResponseBody, and
 * the exchange can be cancelled.
 */
package app.http;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;

public interface ExchangeCodec {
    void cancel();

    public abstract Sink createRequestBody(Request request, long contentLength);

    public abstract void finishRequest();

    public abstract void flushRequest();

    public abstract RealResponseBody openResponseBody(Response response);

    public abstract Response.Builder readResponseHeaders(boolean expectContinue) throws ProtocolException, IOException;

    public abstract void writeRequestHeaders(Request request) throws IOException;
}
