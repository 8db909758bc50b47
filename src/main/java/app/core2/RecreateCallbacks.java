package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the activity being relaunched: token is the window token of the relaunch in progress,
 * and the activity is let go once it is destroyed.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object token;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
