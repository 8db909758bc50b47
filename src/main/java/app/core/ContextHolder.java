package app.core;

import android.content.Context;

import app.core2.AppCompatUtils;

/** The application context under the name that the sign-up form reads. */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return AppCompatUtils.getAppContext();
    }
}
