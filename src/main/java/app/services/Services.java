package app.services;

import app.database.DatabaseHolder;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;

/** The subscription manager and SQL update helper under the name that the action tasks call. */
public final class Services {
    private Services() {
    }

    public static SubscriptionInfoManager getSubscriptionManager() {
        return AppHelper.getSubscriptionManager();
    }

    public static boolean execSql(DatabaseHolder holder, String sql, Object[] params) {
        return PlanViewHelper.executeUpdate(holder, sql, params);
    }
}
