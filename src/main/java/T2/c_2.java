package T2;

import android.content.Context;

/** Reads the build-time values that the service configuration plug-in leaves among the app's resources. */
public final class c_2 {
    private c_2() {
    }

    /**
     * The string resource named prefix + key (e.g. "agc_plugin_crypto"), or null when the app has
     * none. name is the configuration the value belongs to; the app has only one.
     */
    public static String d(Context context, String name, String prefix, String key) {
        int id = context.getResources().getIdentifier(prefix + key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
