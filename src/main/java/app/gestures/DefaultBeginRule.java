package app.gestures;

/** The delegate's default rule for beginning: every recognizer may begin. */
public final class DefaultBeginRule {
    public static final DefaultBeginRule INSTANCE = new DefaultBeginRule();

    private DefaultBeginRule() {
    }
}
