package androidx.transition;

/** Transition's end() (protected in the library) for the copy of its animator listener. */
public final class TransitionAccess {
    private TransitionAccess() {
    }

    public static void end(Transition transition) {
        transition.end();
    }
}
