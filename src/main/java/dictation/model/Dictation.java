/*
 * Holds one dictation record (index, title and reference word) as a mutable value. Equality, hash
 * and text form all cover those three fields, and each of them may be null.
 */
package dictation.model;

import kotlin.jvm.internal.Intrinsics;

public final class Dictation {
    public Integer index;
    public String refWord;
    public String title;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dictation)) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal, so records whose fields are both missing
        // still match.
        if (!Intrinsics.areEqual(this.index, ((Dictation) other).index)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((Dictation) other).title)) {
            return false;
        }
        return Intrinsics.areEqual(this.refWord, ((Dictation) other).refWord);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The hash works out to (index*31 + title)*31 + refWord, with 0 for any null field; all
        // three null gives 0.
        int hash = (this.index == null ? 0 : this.index.hashCode()) * 31;
        String str = this.title;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.refWord;
        if (str2 != null) {
            result = str2.hashCode();
        }
        return hash2 + result;
    }

    @Override
    public final String toString() {
        Integer num = this.index;
        String str = this.title;
        String str2 = this.refWord;
        StringBuilder sb = new StringBuilder(
                "Dictation(idx=").append(num).append(", title=").append(str)
                .append(", refWord=");
        return sb.append(str2).append(")").toString();
    }
}
