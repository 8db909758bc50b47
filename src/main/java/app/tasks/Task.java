package app.tasks;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the invented name that the code calls; run() is its
 * invoke(). An implementation overrides invoke() or run(), the other calls it.
 */
public interface Task extends Function0, app.callback.Task {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
