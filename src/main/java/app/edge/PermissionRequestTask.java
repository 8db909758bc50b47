/*
 * Deferred task that first shows the rationale text for its request code as a toast, then asks for
 * its permissions with a rationale message loaded from a string resource.
 */
package app.edge;

import android.app.Activity;

import app.core2.AppCompatUtils;
import app.helper.AppHelper;

import kotlin.Unit;

import tasks.Task;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;

public final class PermissionRequestTask implements Task {
    public final PermissionHelper host;

    public final int requestCode;

    public final Activity activity;

    public final int messageResId;

    public final String[] permissions;

    public PermissionRequestTask(PermissionHelper host, int requestCode, Activity activity, int messageResId, String[] permissions) {
        this.host = host;
        this.requestCode = requestCode;
        this.activity = activity;
        this.messageResId = messageResId;
        this.permissions = permissions;
    }

    @Override
    public final Object call() {
        AppHelper.showToastText(PermissionHelper.rationaleText(this.requestCode), false);
        String string = this.activity.getString(this.messageResId);
        String[] strArray = this.permissions;
        AppCompatUtils.requestPermissionsWithRationale(this.activity, string, this.requestCode, Arrays.copyOf(strArray, strArray.length));
        return Unit.INSTANCE;
    }
}
