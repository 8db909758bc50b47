/*
 * Carries one learn record: plan, book, number, distance and piece number as nullable Integers,
 * plus its text and learn date. Equality and hashing compare all seven fields, so two records that
 * differ only in learnDate are unequal.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DbLearn {
    public Integer planId;
    public Integer bookId;
    public Integer num;
    public Integer distance;
    public Integer pieceNo;
    public String text;
    public Date learnDate;

    @Override
    public final String toString() {
        return "DBLearn(planId=" + this.planId + ", bookId=" + this.bookId + ", num=" + this.num + ", distance=" + this.distance + ", pieceNo=" + this.pieceNo + ", text=" + this.text + ", learnDate=" + this.learnDate + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold over all seven fields in declaration order, with nulls
        // counting as 0; intermediate products wrap on int overflow, which only changes the hash
        // value.
        return (((((((this.planId == null ? 0 : this.planId.hashCode()) * 31 + (this.bookId == null ? 0 : this.bookId.hashCode())) * 31 + (this.num == null ? 0 : this.num.hashCode())) * 31 + (this.distance == null ? 0 : this.distance.hashCode())) * 31 + (this.pieceNo == null ? 0 : this.pieceNo.hashCode())) * 31 + (this.text == null ? 0 : this.text.hashCode())) * 31) + (this.learnDate != null ? this.learnDate.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbLearn)) {
            return false;
        }
        DbLearn other = (DbLearn) obj;
        // Intrinsics.areEqual is null-aware: two null fields match, a null and a non-null do not,
        // and otherwise equals decides; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.planId, other.planId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookId, other.bookId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, other.num)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, other.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pieceNo, other.pieceNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.learnDate, other.learnDate)) {
            return false;
        }
        return true;
    }
}
