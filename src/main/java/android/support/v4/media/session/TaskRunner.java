package android.support.v4.media.session;

import app.core2.AppCompatUtils;
import kotlin.jvm.functions.Function0;

/** AppCompatUtils.runInBackground under the invented name that the code calls. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void runAsync(Function0<?> task, Function0<?> callback) {
        AppCompatUtils.runInBackground(task::invoke, callback::invoke);
    }
}
