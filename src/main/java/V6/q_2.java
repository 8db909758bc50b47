package V6;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under the obfuscated name that the code calls; f() is its invoke(). It is also
 * each invented name the code gives Function3, so a value of this type goes wherever one of those is
 * asked for. An implementation overrides invoke() or f(), the other calls it.
 */
public interface q_2 extends Function3,
        functions.Callback,
        app.callbacks.Callback,
        function.Callback,
        app.callback.Callback,
        app.functions.Callback {
    default Object f(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
