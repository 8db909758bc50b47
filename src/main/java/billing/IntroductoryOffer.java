/*
 * Value object for an introductory subscription offer. It carries a display price, a numeric
 * price, the period as unit and count, a number of cycles and a free-trial flag. equals compares
 * all six fields and hashCode mixes all six, so equal offers hash alike.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class IntroductoryOffer {

    public final String localPrice;
    public final long microPrice;
    public final String periodUnit;
    public final int periodCount;
    public final int cycles;
    public final boolean isFreeTrial;

    public IntroductoryOffer(String localPrice, long microPrice, String periodUnit, int periodCount, int cycles, boolean isFreeTrial) {
        // localPrice must be non-null, and a null value throws here at construction; no other
        // parameter is checked.
        Intrinsics.checkNotNullParameter(localPrice, "localPrice");
        this.localPrice = localPrice;
        this.microPrice = microPrice;
        this.periodUnit = periodUnit;
        this.periodCount = periodCount;
        this.cycles = cycles;
        this.isFreeTrial = isFreeTrial;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntroductoryOffer) {
                IntroductoryOffer that = (IntroductoryOffer)other;
                // The shortcut at the top returns true for the same object; otherwise every field
                // must match, with localPrice and periodUnit compared by value.
                if (Intrinsics.areEqual(this.localPrice, that.localPrice)
                    && this.microPrice == that.microPrice
                    && this.periodUnit.equals(that.periodUnit)
                    && this.periodCount == that.periodCount
                    && this.cycles == that.cycles
                    && this.isFreeTrial == that.isFreeTrial) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.localPrice.hashCode();
        long micro = this.microPrice;
        // The long is folded into an int by XORing its high and low 32-bit halves; for example,
        // 4294967297 (2^32 + 1) has halves 1 and 1 and contributes 0.
        result = result * 31 + (int)(micro ^ micro >>> 32);
        result = result * 31 + this.periodUnit.hashCode();
        result = result * 31 + this.periodCount;
        result = result * 31 + this.cycles;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (this.isFreeTrial ? 1231 : 1237);
        return result;
    }

    public String toString() {
        return "HwIntroductoryOffer(localPrice=" + this.localPrice + ", microPrice=" + this.microPrice + ", periodUnit=" + this.periodUnit + ", periodCount=" + this.periodCount + ", cycles=" + this.cycles + ", isFreeTrial=" + this.isFreeTrial + ")";
    }

    /** microPrice under the name the price helpers read. */
    public long getPriceMicros() {
        return microPrice;
    }
}
