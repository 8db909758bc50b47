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
        Object[] objArr = {this.partId};
        int hashCode = 0;
        // A 31-based fold over partId, where null adds 0.
        for (int i = 0; i < 1; i++) {
            int i2 = hashCode * 31;
            Object obj = objArr[i];
            hashCode = i2 + (obj != null ? obj.hashCode() : 0);
        }
        return hashCode;
    }

    public String toString() {
        return "EPart(partId=" + ((Object) this.partId) + ", partName=" + this.partName + ')';
    }
}
