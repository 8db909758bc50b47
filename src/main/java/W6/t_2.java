package W6;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's TypeIntrinsics under the obfuscated name that the code calls. */
public final class t_2 {
    private t_2() {
    }

    public static boolean c(int arity, Object value) {
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
