package app.util2;

import android.content.Context;

import app.core2.AppCompatUtils;

/** The application context, read once the application has started (app.util4.AppUtils.getAppVersion). */
public final class ContextHolder {
    public static final Context appContext = AppCompatUtils.getAppContext();

    private ContextHolder() {
    }
}
