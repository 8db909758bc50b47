package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Below API 23 permissions are granted at install time: this reports the current grant state of
 * each requested permission to the activity's permission-result callback.
 */
public final class PermissionRequestTask implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;

    public PermissionRequestTask(String[] permissions, Activity activity, int requestCode, int kind) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] grantResults = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        ((ActivityCompat.OnRequestPermissionsResultCallback) activity)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
