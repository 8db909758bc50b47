/*
 * Carries one box record as four nullable Integer fields, filled from a cursor row by
 * DbTable.readDbBox, and gives it value semantics: toString, equals and hashCode all cover the
 * same four fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class DbBox {
    public Integer planId = null;
    public Integer num = null;
    public Integer distance = null;
    public Integer pieceNo = null;

    @Override
    public final String toString() {
        return "DBBox(planId=" + this.planId + ", num=" + this.num + ", distance=" + this.distance + ", pieceNo=" + this.pieceNo + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null counting as 0; for
        // planId 1, num 2, distance null and pieceNo 3 the result is ((1*31+2)*31+0)*31+3 = 31716.
        return ((((this.planId == null ? 0 : this.planId.hashCode()) * 31 + (this.num == null ? 0 : this.num.hashCode())) * 31 + (this.distance == null ? 0 : this.distance.hashCode())) * 31) + (this.pieceNo != null ? this.pieceNo.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbBox)) {
            return false;
        }
        DbBox other = (DbBox) obj;
        if (!Intrinsics.areEqual(this.planId, other.planId)) {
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
        return true;
    }
}
