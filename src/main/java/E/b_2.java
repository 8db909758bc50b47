package E;

import android.app.AppOpsManager;
import android.content.Context;

/** The API 23 app-op calls (AndroidX AppOpsManagerCompat's) under the obfuscated name that the permission check uses. */
public final class b_2 {
    private b_2() {
    }

    /** The app-op name of the permission, or null. */
    public static String i(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static AppOpsManager f(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int h(AppOpsManager appOps, String op, String packageName) {
        return appOps.noteProxyOpNoThrow(op, packageName);
    }
}
