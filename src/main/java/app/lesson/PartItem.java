/*
 * Holds one part's id and name plus the units grouped under it. Equality looks only at partId, so
 * parts with the same id but different names are equal.
 */
package app.lesson;

import kotlin.jvm.internal.Intrinsics;

import J6.i_2;
import J6.s_2;

import java.util.ArrayList;

public final class PartItem {
    public final Integer partId;
    public final String partName;
    public final ArrayList units;

    public PartItem(Integer partId, String partName) {
        this.partId = partId;
        this.partName = partName;
        this.units = i_2.w0(s_2.a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PartItem)) {
            return super.equals(obj);
        }
        return Intrinsics.areEqual(this.partId, ((PartItem) obj).partId);
    }
}
