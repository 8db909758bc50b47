/*
 * Pairs a text with a phrase as a mutable value whose equality, hash and string form depend only
 * on these two fields, with null equal to null.
 */
package phrases;

import kotlin.jvm.internal.Intrinsics;


public final class CPhrase {
    public String text;
    public String phrase;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CPhrase)) return false;
        CPhrase that = (CPhrase) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.phrase, that.phrase)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so an object with both fields null hashes to 0, and equal
        // objects always share a hash.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        result += (phrase == null ? 0 : phrase.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("CPhrase(text=").append(text).append(", phrase=").append(phrase).append(")").toString();
    }
}
