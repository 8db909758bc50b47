package http;

import java.io.IOException;

/** Turns a response into the value its caller reads. */
public interface Interceptor {
    Object onLexInput(Response response) throws IOException;
}
