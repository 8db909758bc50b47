/*
 * Splash-screen background task whose background step always yields true. On completion it acts at
 * most once per activity, guarded by the activity's loaded flag. When FallbackState is inactive it
 * posts a StartupHandler carrying the chosen flag onto a view; otherwise it redirects at once.
 */
package app.startup;

import app.handler.StartupHandler;

import app.base.SplashActivity;

import app.core.LazyHolder;
import kotlin.Lazy;

import app.state.FallbackState;

import android.os.AsyncTask;
import android.view.View;

public final class ResultCheckTask extends AsyncTask {

    public boolean ignoreResult;
    public final SplashActivity activity;

    public ResultCheckTask(final SplashActivity activity) {
        this.ignoreResult = false;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(final Object[] array) {
        this.activity.getClass();
        return true;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
    }

    @Override
    public final void onPostExecute(final Object o) {
        final Boolean b = (Boolean)o;
        Boolean b2;
        // ignoreResult forces the redirect flag to false whatever the background step returned.
        if (this.ignoreResult) {
            b2 = false;
        }
        else {
            b2 = b;
        }
        final SplashActivity activity = this.activity;
        if (!activity.loaded) {
            ((FallbackState)((Lazy)FallbackState.lazyInstance).getValue()).getClass();
            if (!FallbackState.isActive()) {
                final View viewById = activity.findViewById(16908290);
                if (viewById != null) {
                    viewById.post((Runnable)new StartupHandler(this, 21, b2));
                }
            }
            else {
                activity.redirectToRoot(b2);
            }
            // loaded is set after either branch, so a later completion does nothing. This holds
            // even when the view lookup returned null and nothing was posted.
            activity.loaded = true;
        }
    }
}
