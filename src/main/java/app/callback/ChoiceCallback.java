package app.callback;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the invented name that the code calls; onChoice(), onTimeChanged() are its
 * invoke(). An implementation overrides invoke() or onChoice(), the other calls it.
 */
public interface ChoiceCallback extends Function2 {
    default Object onChoice(Object first, Object second) {
        return invoke(first, second);
    }

    default Object onTimeChanged(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return onChoice(first, second);
    }
}
