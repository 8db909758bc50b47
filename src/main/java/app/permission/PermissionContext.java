package app.permission;

import android.content.Context;

/** The context a permission is checked in. */
public final class PermissionContext {
    public final Context context;

    public PermissionContext(Context context) {
        this.context = context;
    }
}
