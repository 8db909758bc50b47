package app.download;

import V6.p_2;

import app.callback.TaskLambda;
import app.online.OnlineBookLoader;

/**
 * The answer of a queued existence check, handled as TaskLambda does for the loader's icon
 * manager: it downloads the named file when needed and reports to the callback.
 */
public final class DownloadTask implements p_2 {
    public final TaskLambda task;

    public DownloadTask(OnlineBookLoader loader, String name, DownloadCallback callback, int which) {
        this.task = new TaskLambda(loader.manager, name, callback.lambda, which);
    }

    @Override
    public final Object g(Object first, Object second) {
        return task.g(first, second);
    }
}
