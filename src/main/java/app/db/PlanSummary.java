/*
 * Summary of one plan, holding its id and name, text and day counts, and a single-character flag,
 * with equality and hashing over all five fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class PlanSummary {
    public Integer planId;
    public String planName;
    public int textCount;
    public int dayCount;
    public boolean isSingleCharacter;

    @Override
    public final String toString() {
        return "PlanSummary(planId=" + this.planId + ", planName=" + this.planName + ", textCount=" + this.textCount + ", dayCount=" + this.dayCount + ", isSingleCharacter=" + this.isSingleCharacter + ")";
    }

    @Override
    public final int hashCode() {
        // The two int counts enter the fold unchanged, and the boolean maps to 1231 for true and
        // 1237 for false, as Boolean.hashCode does; for example, null id and name, both counts 0
        // and false give 1237.
        return ((((this.planId == null ? 0 : this.planId.hashCode()) * 31 + (this.planName == null ? 0 : this.planName.hashCode())) * 31 + this.textCount) * 31 + this.dayCount) * 31 + (this.isSingleCharacter ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanSummary)) {
            return false;
        }
        PlanSummary other = (PlanSummary) obj;
        if (!Intrinsics.areEqual(this.planId, other.planId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planName, other.planName)) {
            return false;
        }
        // The primitive fields compare with ==, so there is no null case to handle.
        if (this.textCount != other.textCount) {
            return false;
        }
        if (this.dayCount != other.dayCount) {
            return false;
        }
        if (this.isSingleCharacter != other.isSingleCharacter) {
            return false;
        }
        return true;
    }
}
