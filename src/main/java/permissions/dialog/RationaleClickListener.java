/*
 * Shared click handler for both rationale buttons. The positive button requests the permissions
 * directly through PermissionHelper for a Fragment or Activity host, and any other host throws.
 * Any other button passes the request code and permission list to the callback's
 * showSettingsDialogIfNeeded, when a callback is set.
 */
package permissions.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import pub.devrel.easypermissions.helper.PermissionHelper;
import app.edge.PermissionResultHandler;

public final class RationaleClickListener implements DialogInterface.OnClickListener {

  public Object host;
  public RationaleArgs args;
  public PermissionResultHandler callback;

  @Override public final void onClick(DialogInterface dialog, int which) {
      final RationaleArgs args = this.args;
      
    final int requestCode = args.requestCode;
    
    // Only BUTTON_POSITIVE requests; negative and neutral both take the else branch.
    if (which == DialogInterface.BUTTON_POSITIVE) {
        final String[] permission = args.permissions;
      
      Object host = this.host;
      if (host instanceof Fragment) {
        Fragment fragment = (Fragment) host;
        (Build.VERSION.SDK_INT < 23
            ? PermissionHelper.newInstance(fragment)
            : PermissionHelper.newInstance(fragment)).directRequestPermissions(requestCode, permission);
      } else if (host instanceof Activity) {
        PermissionHelper.newInstance((Activity) host).directRequestPermissions(requestCode, permission);
      } else {
        throw new RuntimeException("Host must be an Activity or Fragment!");
      }
    } else {
      if (this.callback != null) {
        this.callback.showSettingsDialogIfNeeded(requestCode, Arrays.asList(args.permissions));
      }
    }
  }
}
