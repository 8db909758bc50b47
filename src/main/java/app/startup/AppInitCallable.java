/*
 * Runs when startup completes. It reaches the splash activity through the owning StartupHandler's
 * ResultCheckTask, runs initSdksAndMigrate if the application is a TEApplication, then redirects
 * to root with the handler's stored Boolean result.
 */
package app.startup;

import app.callback.Task;
import kotlin.jvm.functions.Function0;
import app.handler.StartupHandler;

import com.ou.zhika.app.ate.TEApplication;

public final class AppInitCallable implements Task {

    public final StartupHandler owner;

    public AppInitCallable(StartupHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object run() {
        final StartupHandler owner = this.owner;
        if (((ResultCheckTask) owner.task).activity.getApplication() instanceof TEApplication) {
            ((TEApplication)((ResultCheckTask)owner.task).activity.getApplication()).initSdksAndMigrate();
        }
        ((ResultCheckTask)owner.task).activity.redirectToRoot((Boolean)owner.result);
        return null;
    }

}
