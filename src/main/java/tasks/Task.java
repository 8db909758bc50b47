package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the invented name that the code calls; call() is its
 * invoke(). An implementation overrides invoke() or call(), the other calls it.
 */
public interface Task extends Function0, functions.Task {
    default Object call() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return call();
    }
}
