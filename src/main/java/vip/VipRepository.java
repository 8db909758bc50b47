package vip;

import app.quota.LimitGuard;

/** The shared LimitGuard (membership and quota state) under the name that the member screen reads. */
public final class VipRepository {
    private VipRepository() {
    }

    public static LimitGuard getInstance() {
        return (LimitGuard) ((kotlin.Lazy) LimitGuard.lock).getValue();
    }
}
