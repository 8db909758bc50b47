package membership;

import app.quota.LimitGuard;

/** The membership check of LimitGuard under the name that the feedback screen calls. */
public final class MembershipUtils {
    private MembershipUtils() {
    }

    public static boolean isMember() {
        return LimitGuard.isPremium();
    }
}
