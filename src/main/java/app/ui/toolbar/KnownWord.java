/*
 * Plain value pair of a word's text and its date string, compared and hashed on both fields, so
 * two entries with the same text but different dates stay distinct.
 */
package app.ui.toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class KnownWord {
    public String text;
    public String date;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KnownWord other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // A null field counts as 0, so with both fields null the hash is 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.date;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KnownWord(text=" + this.text + ", date=" + this.date + ")";
    }
}
