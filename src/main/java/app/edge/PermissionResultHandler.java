/*
 * Receives permission results and forwards them unchanged to the app's PermissionHelper host. It
 * can also show the EasyPermissions app-settings dialog for a request code, working from the
 * host's activity reference and doing nothing once that reference is empty or cleared.
 */
package app.edge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.helper.PermissionHelper;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

public final class PermissionResultHandler implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final app.edge.PermissionHelper host;

    public PermissionResultHandler(app.edge.PermissionHelper host) {
        this.host = host;
    }

    /**
     * Shows the dialog only when the activity is still reachable and some permission in perms
     * returns false from shouldShowRequestPermissionRationale. An empty list never shows it.
     */
    public final void showSettingsDialogIfNeeded(int requestCode, List perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        Reference activityRef = this.host.activityRef;
        if (activityRef != null) {
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                PermissionHelper support = PermissionHelper.newInstance(activity);
                // the dialog is only shown when at least one permission no longer offers a rationale
                boolean anyWithoutRationale = false;
                Iterator iterator = perms.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String perm = (String)iterator.next();
                    if (!support.shouldShowRequestPermissionRationale(perm)) {
                        anyWithoutRationale = true;
                        break;
                    }
                }
                if (!anyWithoutRationale) return;
                // The message falls back to a second string resource when it is empty. The title
                // is the request code's rationale text, or a default resource when that text is
                // empty.
                String rationale = activity.getString(2131886997);
                String rationaleText = app.edge.PermissionHelper.rationaleText(requestCode);
                if (TextUtils.isEmpty(rationaleText)) {
                    rationaleText = activity.getString(2131886957);
                }
                String titleText = rationaleText;
                if (TextUtils.isEmpty(rationale)) {
                    rationale = activity.getString(2131887155);
                }
                String buttonText = rationale;
                // No custom labels are passed, so isEmpty(null) is always true and the buttons
                // always get the system OK and Cancel strings.
                String positiveText = null;
                if (TextUtils.isEmpty(null)) {
                    positiveText = activity.getString(android.R.string.ok);
                }
                String negativeText = null;
                if (TextUtils.isEmpty(null)) {
                    negativeText = activity.getString(android.R.string.cancel);
                }
                AppSettingsDialog dialog = new AppSettingsDialog.Builder(activity).setTitle(titleText).setRationale(buttonText).setPositiveButton(positiveText).setNegativeButton(negativeText).setRequestCode(16061).build();
                dialog.show();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        this.host.onResult(requestCode, permissions, grantResults);
    }
}
