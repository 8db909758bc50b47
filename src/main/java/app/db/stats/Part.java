package app.db.stats;

import kotlin.jvm.internal.Intrinsics;

public final class Part {
    public Integer partId = null;

    public String partName = null;

    /**
     * Two Parts are equal when their partIds match, even if their names differ.
     */
    public boolean equals(Object obj) {
        if (obj instanceof Part) {
            return Intrinsics.areEqual((Object) this.partId, (Object) ((Part) obj).partId);
        }
        return super.equals(obj);
    }

    public int hashCode() {
        // Only partId, the field equals compares, goes into the hash, with 0 for null.
        return this.partId != null ? this.partId.hashCode() : 0;
    }

    public String toString() {
        return "EPart(partId=" + ((Object) this.partId) + ", partName=" + this.partName + ')';
    }
}
