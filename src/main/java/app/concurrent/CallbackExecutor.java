package app.concurrent;

import java.util.concurrent.Executor;

/** The executor that font request callbacks run on. */
public interface CallbackExecutor extends Executor {
}
