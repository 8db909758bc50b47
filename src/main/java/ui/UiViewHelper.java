package ui;

import android.view.View;
import app.edge.PermissionHelper;
import app.plan.PlanViewHelper;

/** View visibility and the shared permission helper under the name that the settings screens call. */
public final class UiViewHelper {
    private UiViewHelper() {
    }

    /** Hides the view (GONE) when gone is true, shows it otherwise. */
    public static void setGone(View view, boolean gone) {
        PlanViewHelper.setGone(view, gone);
    }

    /** The shared PermissionHelper, which takes the permission request results. */
    public static PermissionHelper getPermissionRequester() {
        return (PermissionHelper) ((kotlin.Lazy) PermissionHelper.instance).getValue();
    }
}
