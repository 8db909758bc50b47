package app.handler;

/**
 * The reading side of a connection: readNext reads and handles one message and is false at the end
 * of the stream. Socket failures pass through it undeclared.
 */
public interface MessageReader {
    boolean readNext();
}
