/*
 * IllegalStateException subclass taking a message, with or without a cause.
 */
package app.util6;

public final class StateException extends IllegalStateException {
    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
    public StateException(String message) {
        super(message);
    }
}
