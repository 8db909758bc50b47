/*
 * Forwards each call unchanged to a platform method that first appeared in API level 23, with no
 * fallback of its own, so on an older device the call fails with NoSuchMethodError.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

/** Platform calls of newer API levels (AndroidX's ApiNNImpl helpers) under the name that the compat code calls. */
public final class CompatHelper {
    private CompatHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /**
     * The three rationale methods make the identical platform call; only the name tells them
     * apart.
     */
    public static boolean shouldShowRationale32(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static boolean shouldShowRationale31(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * Returns what the platform reports: true when the new direction changed how the drawable
     * looks.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}
