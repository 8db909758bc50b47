package V6;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the obfuscated name that the code calls; i() is its invoke(). It is also
 * each invented name the code gives Function1, so a value of this type goes wherever one of those is
 * asked for. An implementation overrides invoke() or i(), the other calls it.
 */
public interface l_2 extends Function1,
        app.callback.ActivityCallback,
        functions.ActivityCallback,
        app.callbacks.ActivityCallback,
        app.functions.ActivityCallback,
        listener.ActivityCallback,
        app.tasks.ActivityCallback,
        action.ActivityCallback {
    default Object i(Object value) {
        return invoke(value);
    }

    @Override
    default Object onResult(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
