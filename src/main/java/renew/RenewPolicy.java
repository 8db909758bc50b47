package renew;

import app.quota.LimitGuard;

/** The subscription state that the member screen reads under the name of its renewal policy. */
public final class RenewPolicy {
    private RenewPolicy() {
    }

    /** True while the membership is active (a renewing subscription). */
    public static boolean isAutoRenew() {
        return LimitGuard.isPremium();
    }
}
