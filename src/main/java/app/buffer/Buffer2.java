/*
 * Holds one of several payloads in data, with kind saying which: the three-int constructor makes a
 * byte grid of rows by count for any kind but 4, kind 1 holds a LayoutInflater, kind 4 holds
 * either a 256-slot array of Buffer2 or only a count and a row value folded into 1 to 8, and kind
 * 5 holds a ContentResizeMode. getCell and setCell index the grid as [y][x], so x runs over count
 * and y over rows. appendString treats data as a growing String array with count as its fill
 * level, and toString prints the grid only for kind 0.
 */
package app.buffer;

import app.edge.ContentResizeMode;

import android.content.Context;
import android.view.LayoutInflater;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class Buffer2 {
    // Selects the role of this instance; the meaning of data, count and rows depends on it.
    public final int kind;
    public Object data;
    public int count;
    public int rows;
    // The byte grid of kind 0 (the same array as data), under the name the QR shapes read.
    public byte[][] cells;

    public Buffer2(int kind) {
        this.kind = kind;
    }

    /**
     * Needs data to already be a String array with count slots filled; when it is full the array
     * doubles, so a full array of 4 grows to 8 before the new string goes into slot 4.
     */
    public final void appendString(String s) {
        int size = this.count;
        String[] items = (String[]) this.data;
        if(size == items.length) {
            this.data = Arrays.copyOf(items, items.length * 2);
        }

        ((String[])this.data)[this.count] = s;
        ++this.count;
    }

    public final byte getCell(int x, int y) {
        return ((byte[][])this.data)[y][x];
    }

    /**
     * Only the low 8 bits of value are kept, so 257 is stored as 1.
     */
    public final void setCell(int x, int y, int value) {
        ((byte[][])this.data)[y][x] = (byte)value;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 0: {
                int width = this.count;
                int height = this.rows;
                // Two characters per cell plus two spare: a grid 3 wide and 2 high reserves 14,
                // and prints 12 cell characters and 2 newlines.
                StringBuilder builder = new StringBuilder(width * 2 * height + 2);
                for(int y = 0; y < height; ++y) {
                    byte[] row = ((byte[][])this.data)[y];
                    for(int x = 0; x < width; ++x) {
                        // Only 0 and 1 print as digits; any other byte, such as -1, prints as two
                        // spaces, so each column keeps the same width.
                        switch(row[x]) {
                            case 0: {
                                builder.append(" 0");
                                break;
                            }
                            case 1: {
                                builder.append(" 1");
                                break;
                            }
                            default: {
                                builder.append("  ");
                            }
                        }
                    }
                    builder.append('\n');
                }

                return builder.toString();
            }
            default: {
            }
        }
        // Every kind other than 0 falls back to the default identity string of Object.
        return super.toString();
    }

    public Buffer2(int count, int rows, int kind) {
        this.kind = kind;
        switch(kind) {
            case 4: {
                this.data = null;
                this.count = count;
                // Only the low three bits are kept; zero stands for 8.
                int low = rows & 7;
                // Examples: rows 12 gives 12 & 7 = 4, and rows 16 gives 0, which becomes 8.
                this.rows = low == 0 ? 8 : low;
                return;
            }
            default: {
                // Builds rows arrays of count bytes each, all zero, so the outer index is the row.
                this.data = (byte[][])Array.newInstance(byte.class, rows, count);
                this.cells = (byte[][])this.data;
                this.count = count;
                this.rows = rows;
                return;
            }
        }
    }

    public Buffer2(int count, int rows, ContentResizeMode imeLayoutMode) {
        this.kind = 5;
        this.count = count;
        this.rows = rows;
        this.data = imeLayoutMode;
    }

    /**
     * Kind 4 with an empty 256-slot array of Buffer2, every slot null and both counters zero.
     */
    public Buffer2() {
        this.kind = 4;
        this.data = new Buffer2[256];
        this.count = 0;
        this.rows = 0;
    }

    public Buffer2(Context context, int count, int rows) {
        this.kind = 1;
        this.data = LayoutInflater.from(context);
        this.count = count;
        this.rows = rows;
    }
}
