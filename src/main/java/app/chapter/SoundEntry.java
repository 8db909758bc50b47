/*
 * A mutable record of a sound: an optional index, language, title and byte data. equals compares
 * all four fields, with data compared by content, and hashCode combines the same four so equal
 * entries always hash alike. toString prints every field, showing data through Arrays.toString.
 */
package app.chapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SoundEntry {
    public Integer index;

    public String language;

    public String title;

    public byte[] data;

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof SoundEntry)) {
            return false;
        }

        // areEqual treats two nulls as equal, so entries with all fields null are equal to each
        // other.
        if(!Intrinsics.areEqual(this.index, ((SoundEntry)object).index)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.language, ((SoundEntry)object).language)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.title, ((SoundEntry)object).title)) {
            return false;
        }

        // Arrays are compared by content, as hashCode hashes them.
        if(!Arrays.equals(this.data, ((SoundEntry)object).data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int dataHash = 0;
        // A null field contributes 0, just as areEqual counts two nulls as equal.
        int indexHash = (this.index == null ? 0 : this.index.hashCode());
        int languageHash = (this.language == null ? 0 : this.language.hashCode());
        int titleHash = (this.title == null ? 0 : this.title.hashCode());
        if(this.data != null) {
            dataHash = Arrays.hashCode(this.data);
        }

        // Each step multiplies by 31 and adds the next hash. Example: index 1 with the other
        // fields null gives ((1*31+0)*31+0)*31+0 = 29791.
        return (((indexHash * 0x1F + languageHash) * 0x1F + titleHash) * 0x1F + dataHash);
    }

    @Override
    public final String toString() {
        Integer idx = this.index;
        String lang = this.language;
        String name = this.title;
        // Shows the bytes as a bracketed list of numbers, or "null" if data is null.
        String bytes = Arrays.toString(this.data);
        StringBuilder builder = new StringBuilder();
        ((StringBuilder) builder).append("CSound(idx=");
        ((StringBuilder) builder).append(idx);
        ((StringBuilder) builder).append(", language=");
        ((StringBuilder) builder).append(lang);
        ((StringBuilder) builder).append(", title=");
        ((StringBuilder) builder).append(name);
        ((StringBuilder) builder).append(", data=");
        ((StringBuilder) builder).append(bytes);
        ((StringBuilder) builder).append(")");
        return ((StringBuilder) builder).toString();
    }
}
