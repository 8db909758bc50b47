package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the invented name that the code calls; execute() is its
 * invoke(). An implementation overrides invoke() or execute(), the other calls it.
 */
public interface Task extends Function0, app.callbacks.Task {
    default Object execute() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return execute();
    }
}
