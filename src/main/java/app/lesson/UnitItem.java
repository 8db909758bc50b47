/*
 * Holds a unit's ids and name with the lesson rows that belong to it; computeTotal adds up
 * AppCompatUtils.countForLesson over those rows.
 */
package app.lesson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import J6.i_2;
import J6.s_2;
import text.TextUtils2;


import app.core2.AppCompatUtils;
import app.dictionary.LessonItem;

import java.util.ArrayList;
import java.util.Iterator;

public class UnitItem {
    public final ArrayList lessons;
    public Integer partId;
    public Integer unitId;
    public String unitName;

    public UnitItem(Integer unitId, String unitName, Integer partId) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.partId = partId;
        this.lessons = i_2.w0(s_2.a);
    }

    public final int computeTotal() {

        ArrayList arrayList = this.lessons;

        // With no lessons the result is 0, which keeps the reduce below from throwing on an empty
        // list.
        if (arrayList.isEmpty()) {
            return 0;
        }

        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));

        for (LessonItem next : (ArrayList<LessonItem>) arrayList) {
            arrayList2.add(Integer.valueOf(AppCompatUtils.countForLesson(next)));
        }

        Iterator it = arrayList2.iterator();

        if (!it.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }

        Object next2 = it.next();

        while (it.hasNext()) {

            // Running sum: per-lesson counts 3, 0 and 5 give 3, then 3, then 8; a sum past
            // Integer.MAX_VALUE wraps around.
            next2 = ((Number) next2).intValue() + ((Number) it.next()).intValue();
        }

        return ((Number) next2).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnitItem)) {
            return super.equals(obj);
        }
        UnitItem unitItem = (UnitItem) obj;
        // Two units are equal when both part and unit id match; null ids on both sides count as a
        // match.
        return Intrinsics.areEqual(this.partId, unitItem.partId) && Intrinsics.areEqual(this.unitId, unitItem.unitId);
    }
}
