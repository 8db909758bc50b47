package Q;

import app.quota.LimitGuard;

/** LimitGuard's shared instance under the obfuscated accessor that the code calls before a check. */
public final class i_2 {
    private i_2() {
    }

    public static LimitGuard x() {
        return LimitGuard.getInstance();
    }
}
