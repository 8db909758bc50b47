package app.gestures;

/** The delegate's default rule for touches: every recognizer receives them. */
public final class DefaultTouchRule {
    public static final DefaultTouchRule INSTANCE = new DefaultTouchRule();

    private DefaultTouchRule() {
    }
}
