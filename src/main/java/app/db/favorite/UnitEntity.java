package app.db.favorite;

import app.lesson.UnitItem;

/**
 * unitOrder stays null until loadLessons sets it.
 */
public final class UnitEntity extends UnitItem {
    public Integer unitOrder = null;

    // Bit 1 of flags drops the unit id, bit 2 the unit name.
    public UnitEntity(Integer unitId, String unitName, int flags) {
        super((flags & 1) != 0 ? null : unitId, (flags & 2) != 0 ? null : unitName, null);
    }
}
