/*
 * Mutable value holder for a title and five pinyin strings, any of which may be null. It provides
 * field-by-field equality, matching hashing and a readable string form.
 */
package app.pinyin2;

import kotlin.jvm.internal.Intrinsics;

public final class Pinyin {
    public String title;
    public String pinyin1;
    public String pinyin2;
    public String pinyin3;
    public String pinyin4;
    public String pinyin5;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final and the check uses instanceof, so only another Pinyin can be equal.
        if (!(other instanceof Pinyin)) {
            return false;
        }
        Pinyin otherPinyin = (Pinyin) other;
        if (!Intrinsics.areEqual(this.title, otherPinyin.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinyin1, otherPinyin.pinyin1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinyin2, otherPinyin.pinyin2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinyin3, otherPinyin.pinyin3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinyin4, otherPinyin.pinyin4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinyin5, otherPinyin.pinyin5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields from left to right as result times 31 plus the next hash, with null
        // counting as 0 and int overflow wrapping around. With only title set to "a", the result
        // is 97 times 31^5, which is 2777027647 and wraps to -1517939649. Because every field is
        // mutable, changing one after storing the object in a hash-based set or map leaves it
        // filed under its old hash.
        String str = this.title;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String s1 = this.pinyin1;
        result = ((result + (s1 == null ? 0 : s1.hashCode())) * 31);
        String s2 = this.pinyin2;
        result = ((result + (s2 == null ? 0 : s2.hashCode())) * 31);
        String s3 = this.pinyin3;
        result = ((result + (s3 == null ? 0 : s3.hashCode())) * 31);
        String s4 = this.pinyin4;
        result = ((result + (s4 == null ? 0 : s4.hashCode())) * 31);
        String s5 = this.pinyin5;
        int n = result + (s5 != null ? s5.hashCode() : 0);
        return n;
    }

    @Override
    public final String toString() {
        String t = this.title;
        String s1 = this.pinyin1;
        String s2 = this.pinyin2;
        String s3 = this.pinyin3;
        String s4 = this.pinyin4;
        String s5 = this.pinyin5;
        // The output text starts with UPinyin, not with the class name.
        StringBuilder sb = new StringBuilder("UPinyin(title=").append(t).append(", pinyin1=").append(s1).append(", pinyin2=");
        sb.append(s2).append(", pinyin3=").append(s3).append(", pinyin4=");
        return sb.append(s4).append(", pinyin5=").append(s5).append(")").toString();
    }
}
