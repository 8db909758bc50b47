package functions;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the invented name that the code calls; onResult() is its
 * invoke(). An implementation overrides invoke() or onResult(), the other calls it.
 */
public interface ChoiceCallback extends Function2, callback.ChoiceCallback, app.callbacks.ChoiceCallback {
    default Object onResult(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return onResult(first, second);
    }
}
