package H;

import androidx.core.graphics.Insets;

/** AndroidX's Insets factories under the obfuscated name that the code calls (the type itself is final: values stay Insets). */
public final class b_2 {
    public static final Insets e = Insets.NONE;

    private b_2() {
    }

    public static Insets a(Insets first, Insets second) {
        return Insets.add(first, second);
    }

    public static Insets c(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
