/*
 * Unchecked exception carrying a message and the cause it wraps.
 */
package app.util6;

public final class WrappedException extends RuntimeException {
    public WrappedException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
