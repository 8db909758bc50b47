package V6;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the obfuscated name that the code calls; c() is its invoke(). It is also
 * each invented name the code gives Function0, so a value of this type goes wherever one of those is
 * asked for. An implementation overrides invoke() or c(), the other calls it.
 */
public interface a_2 extends Function0,
        app.callback.Task,
        functions.Task,
        app.callbacks.Task,
        task.Task,
        callbacks.Task,
        app.function.Task,
        app.functions.Task,
        app.func.Task,
        tasks.Task,
        app.tasks.Task,
        app.task.Task {
    default Object c() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return c();
    }
}
