package app.frames;

import java.io.IOException;

/** Encodes the frames that a connection writes: write sends one frame, complete ends the stream. */
public interface FrameEncoder {
    void write(Object sink, Object source, boolean last) throws IOException;

    void complete();
}
