package app.func;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the invented name that the code calls; create() is its
 * invoke(). An implementation overrides invoke() or create(), the other calls it.
 */
public interface Task extends Function0, app.callbacks.Task {
    default Object create() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return create();
    }
}
