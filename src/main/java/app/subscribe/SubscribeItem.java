/*
 * Value object for one subscription: sku, optional expiry in milliseconds, purchase token and
 * platform. isValid, and isActive which delegates to it, compare the expiry with the current time.
 * equals and hashCode cover all four fields, so changing the mutable expiry also changes the hash
 * of an existing object, which matters for anything keyed by it.
 */
package app.subscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class SubscribeItem {

    public final String sku;

    /**
     * The only non-final field; SubscribeManager.mergeSubscribeItem overwrites it in place on the
     * held item.
     */
    public Long expiresDateMs;
    public final String purchaseToken;

    public final String purchasedPlatform;

    public SubscribeItem(
            String sku,
            Long expiresDateMs,
            String purchaseToken,
            String purchasePlatform) {

        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sku = sku;
        this.expiresDateMs = expiresDateMs;
        this.purchaseToken = purchaseToken;
        this.purchasedPlatform = purchasePlatform;
    }

    public boolean isValid() {
        Long expire = this.expiresDateMs;
        // A null expiry is never valid.
        if (expire != null) {
            long expiresDate = expire.longValue();
            Calendar calendar = Calendar.getInstance();
            Date now = new Date();
            calendar.setTime(now);
            long nowTimestamp = calendar.getTimeInMillis();
            // Strictly later than now: an expiry 1000 ms ahead is valid, and one equal to the
            // current millisecond is not.
            return expiresDate > nowTimestamp;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscribeItem)) {
            return false;
        } else {
            SubscribeItem that = (SubscribeItem) other;
            if (!Intrinsics.areEqual(this.sku, that.sku)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiresDateMs, that.expiresDateMs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purchaseToken, that.purchaseToken)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.purchasedPlatform, that.purchasedPlatform);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.sku.hashCode();
        // Standard 31-multiplier hash in which a null field adds 0, consistent with equals
        // treating two nulls as equal.
        result = 31 * result + (this.expiresDateMs == null ? 0 : this.expiresDateMs.hashCode());
        result = 31 * result + (this.purchaseToken == null ? 0 : this.purchaseToken.hashCode());
        return 31 * result + (this.purchasedPlatform == null ? 0 : this.purchasedPlatform.hashCode());
    }

    @Override
    public String toString() {
        String sku = this.sku;
        return "SubscribeItem(sku=" + sku + ", expiresDateMs=" + this.expiresDateMs + ", purchaseToken=" + this.purchaseToken + ", purchasedPlatform=" + this.purchasedPlatform + ")";
    }

    /** isValid under the name the Huawei member screen calls. */
    public boolean isActive() {
        return isValid();
    }
}
