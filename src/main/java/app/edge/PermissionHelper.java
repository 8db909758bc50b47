/*
 * Asks for Android runtime permissions, each check method using a fixed request code from 0 to 6
 * that matches its RunAfterPermission value and its case in rationaleText. Every check goes
 * through requestPermission, which calls onResult at once if the permissions are already held.
 * Otherwise it shows a rationale and starts the system request. The outcome comes back through
 * onResult, which passes it to PermissionResultHandler and clears the stored activity.
 */
package app.edge;

import android.app.Activity;
import android.os.Build;

import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.startup2.ObjectFactory;

import functions.Task;
import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

import pub.devrel.easypermissions.AfterPermissionGranted;
import java.util.Arrays;

import permissions.dialog.RunAfterPermission;

public final class PermissionHelper {
    // Lazily created shared instance
    public static final Object instance = AppHelper.wrapLazy(new ObjectFactory(12));
    /** The lazy holder under the names the callers use. */
    public static final Object sharedHolder = instance;
    public static final Object sentinel = instance;

    /**
     * Receives the dispatched grant results and holds this helper so it can reach activityRef.
     */
    public final PermissionResultHandler callback = new PermissionResultHandler(this);
    /**
     * Set only while a request is pending and cleared in onResult; being weak, it does not keep a
     * finished activity in memory.
     */
    public WeakReference<Activity> activityRef;

    @RunAfterPermission(2)
    public final void checkCamera(final Activity activity, final Task onResult) {
        requestPermission(
                activity,
                2,
                new String[]{"android.permission.CAMERA"},
                2131886987,
                false,
                onResult
        );
    }

    @RunAfterPermission(6)
    public final void checkCameraAndImages(final Activity activity, final Integer rationaleRes, final Function0 onResult) {
        // On API 33 and above only the camera is asked for; below that, external-storage read is
        // added as well.
        String[] permissions = (Build.VERSION.SDK_INT >= 33)
                ? new String[]{"android.permission.CAMERA"}
                : new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
        requestPermission(
                activity,
                6,
                permissions,
                (rationaleRes == null) ? 2131886988 : rationaleRes,
                (rationaleRes != null),
                onResult
        );
    }

    @RunAfterPermission(4)
    public final void checkImages(final Activity activity, final Task onResult) {
        // On API 33 and above the permission list is empty, so the outcome depends on how
        // hasPermissions treats an empty array.
        String[] permissions = (Build.VERSION.SDK_INT >= 33)
                ? new String[0]
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        requestPermission(
                activity,
                4,
                permissions,
                2131886994,
                false,
                onResult
        );
    }

    @RunAfterPermission(5)
    public final void checkPostNotification(final Activity activity, final Task onResult) {
        // The exact-alarm permissions can't be asked for at run time, so only this one is.
        String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
        requestPermission(
                activity,
                5,
                permissions,
                2131886995,
                false,
                onResult
        );
    }

    @RunAfterPermission(0)
    public final void checkRecord(final Activity activity, final Task onResult) {
        requestPermission(
                activity,
                0,
                new String[]{"android.permission.RECORD_AUDIO"},
                2131886996,
                false,
                onResult
        );
    }

    @RunAfterPermission(1)
    public final void checkStorageImages(final Activity activity, final Integer rationaleRes, final Function0 onResult) {
        String[] permissions = (Build.VERSION.SDK_INT >= 33)
                ? new String[0]
                : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        requestPermission(
                activity,
                1,
                permissions,
                (rationaleRes == null) ? 2131886998 : rationaleRes,
                (rationaleRes != null),
                onResult
        );
    }

    @RunAfterPermission(3)
    public final void checkVibrator(final Activity activity, final Task onResult) {
        requestPermission(
                activity,
                3,
                new String[]{"android.permission.VIBRATE"},
                2131887000,
                false,
                onResult
        );
    }

    /**
     * The rationale id doubles as dialog body and toast text. When all permissions are held,
     * onResult runs immediately and no activity is stored. Otherwise onResult is not called from
     * here, and the answer only arrives through onResult(int, String[], int[]).
     */
    public final void requestPermission(
            Activity activity,
            int requestCode,
            String[] permissions,
            int rationaleRes,
            boolean overrideRationale,
            Function0 onResult
    ) {
        if (AppCompatUtils.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            if (onResult != null) onResult.invoke();
        } else {
            activityRef = new WeakReference<>(activity);
            // overrideRationale is true only when the caller supplied its own rationale id; in
            // that case a two-button dialog comes first, and PermissionRequestTask carries the
            // code, activity, rationale and permissions for the system request.
            if (overrideRationale) {
                AppCompatUtils.showTwoButtonDialog(
                        com.umeng.commonsdk.a_2.d(2131886993),
                        com.umeng.commonsdk.a_2.d(rationaleRes),
                        com.umeng.commonsdk.a_2.d(2131886992),
                        com.umeng.commonsdk.a_2.d(2131886991),
                        activity,
                        new PermissionRequestTask(this, requestCode, activity, rationaleRes, permissions)
                );
            } else {
                // Without an override, a toast with the rationale text is shown and the system
                // request starts right away with the same text.
                AppHelper.showToastText(activity.getString(rationaleRes), false);
                AppCompatUtils.requestPermissionsWithRationale(
                        activity,
                        activity.getString(rationaleRes),
                        requestCode,
                        Arrays.copyOf(permissions, permissions.length)
                );
            }
        }
    }

    /**
     * Must be fed the activity's permission result; dispatch happens before activityRef is
     * cleared, so the handler can still use the activity.
     */
    public final void onResult(int requestCode, String[] permissions, int[] grantResults) {
        AppCompatUtils.dispatchPermissionResult(requestCode, permissions, grantResults, callback);
        activityRef = null;
    }

    /**
     * Gives the default rationale for each request code, using the same ids the check methods
     * pass. For codes 1 and 6 a caller-supplied rationale can differ from this text, and unknown
     * codes give null.
     */
    public static String rationaleText(int requestCode) {
        switch (requestCode) {
            case 0:
                return com.umeng.commonsdk.a_2.d(2131886996);
            case 1:
                return com.umeng.commonsdk.a_2.d(2131886998);
            case 2:
                return com.umeng.commonsdk.a_2.d(2131886987);
            case 3:
                return com.umeng.commonsdk.a_2.d(2131887000);
            case 4:
                return com.umeng.commonsdk.a_2.d(2131886994);
            case 5:
                return com.umeng.commonsdk.a_2.d(2131886995);
            case 6:
                return com.umeng.commonsdk.a_2.d(2131886988);
            default:
                return null;
        }
    }
}
