/*
 * Value type with five predefined modes holding 0 to 4; equality and hashing use only value, so a
 * new Mode(2) equals THIRD.
 */
package app.core;

import java.util.Arrays;

public final class Mode {
    public static final Mode FIRST;
    public static final Mode SECOND;
    public static final Mode THIRD;
    public static final Mode FOURTH;
    public static final Mode FIFTH;
    public final int value;

    static {
        FIRST = new Mode(0);
        SECOND = new Mode(1);
        THIRD = new Mode(2);
        FOURTH = new Mode(3);
        FIFTH = new Mode(4);
    }

    public Mode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Equal only to another Mode with the same int, and never to null.
            if (o != null && Mode.class == o.getClass() && value == ((Mode) o).value) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of one boxed int is 31 + value, so value 2 hashes to 33.
        return Arrays.hashCode(new Object[]{Integer.valueOf(value)});
    }
}
