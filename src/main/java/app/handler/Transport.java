package app.handler;

import app.events.MessageListener;
import app.transport.TransportConfig;

import java.io.IOException;

/**
 * A socket connection to a peer: connect opens it and starts reading, flush writes what is pending
 * and shutdown closes it and waits for the reader.
 */
public interface Transport {
    void connect(TransportConfig config, MessageListener listener) throws IOException;

    void flush() throws IOException;

    void shutdown() throws InterruptedException;
}
