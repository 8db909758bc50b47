/*
 * Carries one piece record, made of a plan id, a piece number and its text, with equals and
 * hashCode over all three fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class DbPiece {
    public Integer planId = null;
    public Integer pieceNo = null;
    public String text = null;

    @Override
    public final String toString() {
        // Builds the same bracketed form as the other records, using a StringBuilder; null fields
        // appear as the text null.
        return new StringBuilder("DBPiece(planId=").append(this.planId).append(", pieceNo=").append(this.pieceNo)
                .append(", text=").append(this.text).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // With planId 2, pieceNo 1 and null text this gives (2*31+1)*31+0 = 1953.
        return (((this.planId == null ? 0 : this.planId.hashCode()) * 31 + (this.pieceNo == null ? 0 : this.pieceNo.hashCode())) * 31) + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbPiece)) {
            return false;
        }
        DbPiece other = (DbPiece) obj;
        if (!Intrinsics.areEqual(this.planId, other.planId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pieceNo, other.pieceNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }
}
