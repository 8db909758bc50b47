/*
 * One unit together with its lessons, identified by part id and unit id. equals and hashCode both
 * use that pair, so units are matched by their ids alone. sumDuration totals a per-lesson measure
 * over the list.
 */
package app.onlinebook;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import J6.i_2;
import J6.s_2;

import app.core2.AppCompatUtils;

import com.ou.zhika.managers.onlinebook.OnlineLesson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class UnitGroup {
    public final Integer partId;
    public final Integer unitId;
    public final String unitName;
    public final ArrayList lessons;

    public UnitGroup(Integer unitId, String unitName, Integer partId) {

        this.unitId = unitId;
        this.unitName = unitName;
        this.partId = partId;
        this.lessons = i_2.w0(s_2.a);
    }

    public final int sumDuration() {
        // Returns 0 early, because the reduce below throws on an empty list.
        if (lessons.isEmpty()) return 0;

        List<Integer> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessons, 10));
        for (OnlineLesson lesson : (ArrayList<OnlineLesson>) lessons) {
            // Each lesson adds its AppCompatUtils.getTextLength. Example: values 3, 5 and 2 sum to
            // 10, and a total past Integer.MAX_VALUE wraps.
            mapped.add(AppCompatUtils.getTextLength(lesson));
        }

        Iterator<Integer> iterator = mapped.iterator();
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        int accumulator = iterator.next();
        while (iterator.hasNext()) {
            accumulator += iterator.next();
        }

        return accumulator;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnitGroup) {
            UnitGroup otherUnit = (UnitGroup) other;
            return Intrinsics.areEqual(this.partId, otherUnit.partId) && Intrinsics.areEqual(this.unitId, otherUnit.unitId);
        }
        // For an object of another type this is identity, which gives false.
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.partId, this.unitId);
    }
}
