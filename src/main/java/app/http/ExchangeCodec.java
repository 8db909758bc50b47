package app.http;

import java.io.IOException;
import java.net.ProtocolException;

import k7.G_2;
import k7.K;
import k7.L_2;

import q7.B_2;

import u7.r_2;

public interface ExchangeCodec {
    void cancel();

    public abstract r_2 createRequestBody(G_2 request, long contentLength);

    public abstract void finishRequest();

    public abstract void flushRequest();

    public abstract RealResponseBody openResponseBody(L_2 response);

    public abstract K readResponseHeaders(boolean expectContinue) throws ProtocolException, B_2;

    public abstract void writeRequestHeaders(G_2 request) throws IOException;
}
