/*
 * Checks isExpiring against the wall clock. An expiry 60 s away is not expiring, one 5 s away is,
 * inside the ten-second margin, and −1 never expires.
 */
package app.model3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExpiringTokenTest {
    private static ExpiringToken expiringAt(long at) {
        ExpiringToken token = new ExpiringToken();
        token.expiresAt = at;
        return token;
    }

    @Test
    public void tokenCountsAsExpiringTenSecondsBeforeItsExpiry() {
        long now = System.currentTimeMillis();
        assertFalse(expiringAt(now + 60_000).isExpiring());
        assertTrue(expiringAt(now + 5_000).isExpiring());
    }

    @Test
    public void minusOneNeverExpires() {
        assertFalse(expiringAt(-1).isExpiring());
    }
}
