package app.gestures;

/** The delegate's default rule for two recognizers at once: any two may recognize together. */
public final class SimultaneousRule {
    public static final SimultaneousRule INSTANCE = new SimultaneousRule();

    private SimultaneousRule() {
    }

    public boolean check(GestureRecognizer current, GestureRecognizer other) {
        return true;
    }
}
