/*
 * Groups an ordered list of online lessons into parts and units, held in the instance lists parts,
 * units and lessons, which every call clears and refills. Each lesson is added to its UnitGroup
 * and each UnitGroup to its PartGroup, and the ids are compared with those of the previous lesson.
 */
package app.onlinebook;

import app.dictionary.LessonItem;
import app.helper.AppHelper;
import app.dictation4.ObjectFactory;

import kotlin.jvm.internal.Intrinsics;

import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.managers.onlinebook.OnlineLesson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OnlineLessonGrouper {
    public static final Object sentinel;
    public ArrayList parts;
    public ArrayList units;
    public ArrayList lessons;

    public final void groupLessons(OnlineBook onbook, List onlessons) {
        Intrinsics.checkNotNullParameter(onbook, "onbook");
        Intrinsics.checkNotNullParameter(onlessons, "onlessons");
        ArrayList parts = this.parts;
        parts.clear();
        ArrayList units = this.units;
        units.clear();
        ArrayList lessons = this.lessons;
        lessons.clear();
        // Elements are cast to OnlineLesson below, so any other element type throws
        // ClassCastException.
        lessons.addAll((Collection) onlessons);
        // Both trackers start at -1, so the first lesson opens a new unit and part unless its ids
        // are -1.
        Integer partId = -1;
        Iterator iterator = lessons.iterator();
        Integer unitId = partId;
        UnitGroup unit = null;
        PartGroup part = null;

        // Lessons arrive ordered; a new unit or part starts whenever its id changes.
        while (iterator.hasNext()) {
            LessonItem lesson = (OnlineLesson) iterator.next();

            if (!Intrinsics.areEqual(partId, lesson.getPartId()) || !Intrinsics.areEqual(unitId, lesson.getUnitId())) {
                unit = new UnitGroup(lesson.getUnitId(), lesson.getUnitName(), lesson.getPartId());
                // The check relies on UnitGroup.equals over part and unit id, so a repeated pair
                // is not listed twice.
                if (!units.contains(unit)) {
                    units.add(unit);
                }
            }

            if (unit != null) {
                ArrayList unitLessons = unit.lessons;
                if (unitLessons != null) {
                    unitLessons.add(lesson);
                }
            }

            if (!Intrinsics.areEqual(partId, lesson.getPartId())) {
                part = new PartGroup(lesson.getPartId(), lesson.getPartName());
                if (!parts.contains(part)) {
                    parts.add(part);
                }
            }

            if (part != null && unit != null) {
                ArrayList partUnits = part.units;
                if (!partUnits.contains(unit)) {
                    partUnits.add(unit);
                }
            }

            // Example: lessons (part 1, unit 1), (1, 1), (1, 2), (2, 3) give parts [1, 2] and
            // units [1, 2, 3]; part 1 holds units 1 and 2, and unit 1 holds two lessons.
            unitId = unit != null ? unit.unitId : null;
            if (part != null) {
                partId = part.partId;
                continue;
            }

            partId = null;
        }

    }

    static {
        sentinel = AppHelper.lazy(new ObjectFactory(23));
    }
}
