package member;

import app.quota.LimitGuard;

import java.util.Date;

/** The membership date of LimitGuard under the names that the feedback screen calls. */
public final class MemberManager {
    private MemberManager() {
    }

    public static String getExpireDateText() {
        return LimitGuard.getEffectiveStartDateText();
    }

    public static Date getExpireDate() {
        return LimitGuard.getEffectiveStartDate();
    }
}
