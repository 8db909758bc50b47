/*
 * Checks isValid against the current time. An expiry a day ahead (86,400,000 ms) is valid, one a
 * second past is not, and a null expiry never is.
 */
package app.subscribe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SubscribeItemTest {
    private static SubscribeItem expiring(Long at) {
        return new SubscribeItem("vip_month", at, "token", "huawei");
    }

    @Test
    public void validOnlyWhileExpiryLiesInTheFuture() {
        long now = System.currentTimeMillis();
        assertTrue(expiring(now + 86_400_000L).isValid());
        assertFalse(expiring(now - 1_000L).isValid());
    }

    @Test
    public void missingExpiryIsNeverValid() {
        assertFalse(expiring(null).isValid());
    }
}
