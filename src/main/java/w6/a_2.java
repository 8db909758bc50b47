package w6;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava's ObjectHelper under the obfuscated name that the scheduler code calls. */
public final class a_2 {
    private a_2() {
    }

    /** The object itself; throws NullPointerException with message when it is null. */
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
