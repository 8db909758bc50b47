package app.concurrent;

/** The value a future holds once it was cancelled, with the cause when there is one. */
public final class CancelledState {
    public final boolean interrupted;
    public final Throwable cause;

    public CancelledState(boolean interrupted, Throwable cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
