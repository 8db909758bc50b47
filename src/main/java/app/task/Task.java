package app.task;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the invented name that the code calls; compute() is its
 * invoke(). An implementation overrides invoke() or compute(), the other calls it.
 */
public interface Task extends Function0 {
    default Object compute() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return compute();
    }
}
