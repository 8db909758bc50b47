package vibration;

import app.edge.PermissionHelper;
import app.plan.PlanViewHelper;

/** The shared permission and vibration helper (PlanViewHelper.getSession) under the name that the detail screen calls. */
public final class Companion {
    private Companion() {
    }

    public static PermissionHelper getInstance() {
        return PlanViewHelper.getSession();
    }
}
