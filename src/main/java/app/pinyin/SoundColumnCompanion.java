package app.pinyin;

/**
 * Finds a column by its value; an index outside 0 to 4 gives null.
 */
public final class SoundColumnCompanion {

    public final SoundColumn fromIndex(int index) {
        for (SoundColumn column : SoundColumn.values()) {
            if (column.getValue() == index) {
                return column;
            }
        }
        return null;
    }
}
