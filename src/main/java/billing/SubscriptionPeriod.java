/*
 * Value pair of a period unit and a count that is equal when both match. Its hash is the unit's
 * hash times 31 plus the count; for example, unit "P" (hash 80) with count 1 gives 80 * 31 + 1 =
 * 2481.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPeriod {
    public final String unit;
    public final int count;

    public SubscriptionPeriod(String unit, int count) {
        this.unit = unit;
        this.count = count;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionPeriod)) {
            return false;
        } else {
            SubscriptionPeriod that = (SubscriptionPeriod)other;
            // Units are compared null-safely first, and the counts decide only when the units
            // agree.
            if (!Intrinsics.areEqual(this.unit, that.unit)) {
                return false;
            }
            return this.count == that.count;
        }
    }

    public int hashCode() {
        int result = this.unit.hashCode();
        result = result * 31 + this.count;
        return result;
    }

    public String toString() {
        return "SubscriptionPeriod(unit=" + this.unit + ", count=" + this.count + ")";
    }
}
