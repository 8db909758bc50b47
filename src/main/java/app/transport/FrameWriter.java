package app.transport;

import java.io.OutputStream;

/** The writing side of a transport connection, over the socket's output stream. */
public final class FrameWriter {
    public final OutputStream sink;

    public FrameWriter(OutputStream sink) {
        this.sink = sink;
    }
}
