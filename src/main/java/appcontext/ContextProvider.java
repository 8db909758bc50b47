package appcontext;

import android.content.Context;

import app.core2.AppCompatUtils;

/** The application context under the name that the PDF preview screen calls. */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return AppCompatUtils.getAppContext();
    }
}
