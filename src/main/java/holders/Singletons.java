package holders;

import app.edge.PermissionHelper;
import app.plan.PlanViewHelper;
import app.purchase.SubscriptionManager;

/** The app's shared subscription manager and permission helper under the name that the root screen calls. */
public final class Singletons {
    private Singletons() {
    }

    public static SubscriptionManager getSubscriptionManager() {
        return PlanViewHelper.getSubscriptionManager();
    }

    public static PermissionHelper getPermissionHelper() {
        return (PermissionHelper) ((kotlin.Lazy) PermissionHelper.instance).getValue();
    }
}
