/*
 * Holds a permission helper made once for one activity and passes each call straight to it: the
 * rationale check, the rationale dialog and the direct request. A caller builds it with of() and
 * then uses the same instance for the whole ask flow.
 */
package permissions.support;

import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.helper.PermissionHelper;

/** easypermissions' PermissionHelper for an activity, under the names that AppCompatUtils calls. */
public final class PermissionSupport {
    public final PermissionHelper<? extends Activity> helper;
    /** The activity that asks. */
    public final Activity host;

    private PermissionSupport(Activity activity) {
        // The helper is made before host is set, and both refer to the same activity for the life
        // of this object.
        this.helper = PermissionHelper.newInstance(activity);
        this.host = activity;
    }

    public static PermissionSupport of(Activity activity) {
        return new PermissionSupport(activity);
    }

    public Context getContext() {
        return helper.getContext();
    }

    public boolean shouldShowRationale(String permission) {
        return helper.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * The request code goes with the dialog so that a later result can be matched to this request.
     */
    public void showRationaleDialog(String rationale, String positiveButton, String negativeButton, int theme, int requestCode, String... permissions) {
        helper.showRequestPermissionRationale(rationale, positiveButton, negativeButton, theme, requestCode, permissions);
    }

    /**
     * Asks at once, with no rationale dialog first.
     */
    public void requestPermissions(int requestCode, String... permissions) {
        helper.directRequestPermissions(requestCode, permissions);
    }
}
