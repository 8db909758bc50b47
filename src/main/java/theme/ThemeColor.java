package theme;

import stepper.Tint;

/** The tints of the favourite star under the name the running dictation uses. */
public final class ThemeColor {
    public static final Tint White = Tint.White;

    private ThemeColor() {
    }
}
