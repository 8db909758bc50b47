package q1;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Kotlin's enumEntries and RxJava's error hook under the obfuscated name that the enums and schedulers call. */
public final class a_2 {
    private a_2() {
    }

    /** The entries of an enum, from its values(). */
    public static <E extends Enum<E>> EnumEntries<E> l(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** Hands an error that cannot be delivered to RxJava's global error handler. */
    public static void I(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
