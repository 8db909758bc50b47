/*
 * Each SoundColumn's column name is "sound" plus its one-based ordinal, so the first is sound1.
 */
package app.pinyin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SoundColumnTest {
    @Test
    public void columnNameIsSoundFollowedByOneBasedIndex() {
        for (SoundColumn column : SoundColumn.values()) {
            assertEquals("sound" + (column.ordinal() + 1), column.getColName());
        }
    }
}
