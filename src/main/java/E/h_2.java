package E;

import android.app.AppOpsManager;
import android.content.Context;

/** The API 29 app-op calls (AndroidX AppOpsManagerCompat's) under the obfuscated name that the permission check uses. */
public final class h_2 {
    private h_2() {
    }

    /** The package name that app ops attribute to this context. */
    public static String a(Context context) {
        return context.getOpPackageName();
    }

    public static AppOpsManager b(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
