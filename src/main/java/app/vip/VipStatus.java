package app.vip;

import app.quota.LimitGuard;
import java.util.Date;

/** The membership state of LimitGuard under the name that the member screen reads. */
public final class VipStatus {
    /** The lazy holder of the shared LimitGuard. */
    public static final Object INSTANCE = LimitGuard.lock;

    private VipStatus() {
    }

    public static Date getEffectiveStartDate() {
        return LimitGuard.getEffectiveStartDate();
    }

    public static boolean isPremium() {
        return LimitGuard.isPremium();
    }

    public static String getEffectiveStartDateText() {
        return LimitGuard.getEffectiveStartDateText();
    }
}
