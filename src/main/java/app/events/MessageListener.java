package app.events;

import app.frames.FrameEncoder;

/** Told of the messages that a transport connection reads; it also encodes the frames written back. */
public interface MessageListener extends FrameEncoder {
}
