/*
 * Runs a task at most once per key, remembering finished keys as boolean flags in the
 * "Pref_Version_Name" SharedPreferences file; context must be set before runOnce is called.
 */
package app.edge;

import android.content.Context;
import android.content.SharedPreferences;

import app.helper.AppHelper;
import app.startup2.ObjectFactory;

public final class OneTimeRunner {

    // Lazily created shared instance
    public static final Object instance = AppHelper.wrapLazy(new ObjectFactory(14));
    /** The lazy holder under the names the callers use. */
    public static final Object placeholder = instance;
    public static final Object Companion = instance;

    public Context context;

    /**
     * An empty key runs nothing. The flag is written with commit only after task.run returns, so
     * if the task throws, the flag stays false and the task runs again on the next call.
     */
    public final void runOnce(Runnable task, String key) {
        if (key.length() == 0) {
            return;
        }
        Context context = this.context;
        SharedPreferences preferences = context.getSharedPreferences("Pref_Version_Name", 0);
        if (preferences.getBoolean(key, false)) {
            // Only allow running once
        } else {
            task.run();

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, true);
            editor.commit();
        }
    }

    public OneTimeRunner() {
    }



}
