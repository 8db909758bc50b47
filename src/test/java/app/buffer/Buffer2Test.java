/*
 * Checks Buffer2's array growth, its byte-sized matrix cells and its row rule for kind four.
 */
package app.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Buffer2Test {
    @Test
    public void appendStringDoublesTheArrayWhenFull() {
        Buffer2 list = new Buffer2(2);
        // A one-slot array forces growth on each of the three appends: 1 to 2 to 4 slots, leaving
        // the last slot null.
        list.data = new String[1];
        list.appendString("a");
        list.appendString("b");
        list.appendString("c");
        assertEquals(3, list.count);
        assertArrayEquals(new String[]{"a", "b", "c", null}, (String[]) list.data);
    }

    @Test
    public void matrixCellsKeepTheLowEightBitsAndPrintZeroOneOrBlank() {
        Buffer2 matrix = new Buffer2(3, 2, 0);
        // 257 keeps its low byte and reads back as 1, and 255 reads back as −1. Cells holding 1 or
        // 0 print as digits; the −1 cell prints blank.
        matrix.setCell(0, 0, 257);
        matrix.setCell(1, 0, 255);
        matrix.setCell(2, 1, 1);
        assertEquals(1, matrix.getCell(0, 0));
        assertEquals(-1, matrix.getCell(1, 0));
        assertEquals(" 1   0\n 0 0 1\n", matrix.toString());
    }

    @Test
    public void kindFourKeepsLowThreeBitsOfRowsWithZeroMeaningEight() {
        assertEquals(1, new Buffer2(5, 9, 4).rows);
        // 9 & 7 = 1 row; 16 & 7 = 0, which is read as 8.
        assertEquals(8, new Buffer2(5, 16, 4).rows);
    }
}
