package I6;

import kotlin.Unit;

/** Kotlin's Unit under the obfuscated name that the code calls. */
public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
