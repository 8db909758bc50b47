package timer;

/**
 * State of the running-dictation countdown (DictationRunningActivity): the tick task posted every
 * 100 ms on handler takes 100 ms off remainingMillis and tells listener, until the time is up or
 * the timer is stopped.
 */
public final class CountdownTimer {
    public boolean running;
    public boolean paused;
    /** Milliseconds left. */
    public int remainingMillis;
    /** Milliseconds the countdown started from. */
    public int durationMillis;
    /** The Runnable posted on handler for each tick. */
    public Object tick;
    /** The Runnable told after each tick. */
    public Object listener;
    /** The android.os.Handler ticks are posted on. */
    public Object handler;
}
