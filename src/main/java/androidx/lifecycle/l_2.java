package androidx.lifecycle;

/** The lifecycle events that the process-wide lifecycle sends, under the obfuscated name. */
public final class l_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private l_2() {
    }
}
