/*
 * One part together with its units. Two PartGroups are equal when their partIds match under
 * areEqual, null ids included, and no object of any other type is equal to one.
 */
package app.onlinebook;

import kotlin.jvm.internal.Intrinsics;

import J6.i_2;
import J6.s_2;

import java.util.ArrayList;

public final class PartGroup {
    public final Integer partId;
    public final String partName;
    public final ArrayList units;

    public PartGroup(Integer partId, String partName) {
        this.partId = partId;
        this.partName = partName;
        this.units = i_2.w0(s_2.a);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PartGroup) {
            Integer otherPartId = ((PartGroup) other).partId;
            return Intrinsics.areEqual(this.partId, otherPartId);
        }
        return super.equals(other);
    }
}
