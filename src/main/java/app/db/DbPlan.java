/*
 * Carries one plan row as read by DbTable.readDbPlan: its name, book, daily count, start date,
 * distances kept as a single string, and process. Equality and hashing cover all seven fields,
 * nulls included.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DbPlan {
    public Integer planId = null;
    public String planName = null;
    public Integer bookId = null;
    public Integer countPerDay = null;
    public Date startDate = null;
    /**
     * Stored exactly as read from the distances column; this class does no splitting or parsing of
     * it.
     */
    public String distances = null;
    public Integer process = null;

    @Override
    public final String toString() {
        return "DBPlan(planId=" + this.planId + ", planName=" + this.planName + ", bookId=" + this.bookId + ", countPerDay=" + this.countPerDay + ", startDate=" + this.startDate + ", distances=" + this.distances + ", process=" + this.process + ")";
    }

    @Override
    public final int hashCode() {
        // Seven-field fold with multiplier 31 in declaration order; a null field contributes 0, so
        // a plan with every field null hashes to 0.
        return (((((((this.planId == null ? 0 : this.planId.hashCode()) * 31 + (this.planName == null ? 0 : this.planName.hashCode())) * 31 + (this.bookId == null ? 0 : this.bookId.hashCode())) * 31 + (this.countPerDay == null ? 0 : this.countPerDay.hashCode())) * 31 + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31 + (this.distances == null ? 0 : this.distances.hashCode())) * 31) + (this.process != null ? this.process.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbPlan)) {
            return false;
        }
        DbPlan other = (DbPlan) obj;
        if (!Intrinsics.areEqual(this.planId, other.planId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planName, other.planName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookId, other.bookId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countPerDay, other.countPerDay)) {
            return false;
        }
        // Dates are compared through Date.equals, so start dates must match to the millisecond.
        if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distances, other.distances)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.process, other.process)) {
            return false;
        }
        return true;
    }
}
