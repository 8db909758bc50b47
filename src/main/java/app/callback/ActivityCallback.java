package app.callback;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the invented name that the code calls; onResult() is its
 * invoke(). An implementation overrides invoke() or onResult(), the other calls it.
 */
public interface ActivityCallback extends Function1, listener.ActivityCallback, app.callbacks.ActivityCallback, functions.ActivityCallback {
    default Object onResult(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return onResult(value);
    }
}
