package V6;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the obfuscated name that the code calls; g() is its invoke(). It is also
 * each invented name the code gives Function2, so a value of this type goes wherever one of those is
 * asked for. An implementation overrides invoke() or g(), the other calls it.
 */
public interface p_2 extends Function2,
        functions.ChoiceCallback,
        app.callback.ChoiceCallback,
        callback.ChoiceCallback,
        choice.ChoiceCallback,
        app.callbacks.ChoiceCallback,
        app.functions.ChoiceCallback {
    default Object g(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
