package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

/** AndroidX's ArchTaskExecutor under the name that the code calls: postToMainThread runs a task on the main thread. */
public final class MainThreadExecutor {
    private MainThreadExecutor() {
    }

    public static ArchTaskExecutor getInstance() {
        return ArchTaskExecutor.getInstance();
    }
}
