/*
 * Holds one sound lookup result, the row's idx and the audio bytes of one column, with value
 * equality over both fields.
 */
package app.pinyin;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SoundRow {

    public Integer index;

    public byte[] pronData;

    /**
     * pronData is compared by content through Arrays.equals, so two rows read separately with
     * equal bytes are equal; a null array equals only null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SoundRow)) {
            return false;
        } else {
            SoundRow other = (SoundRow) obj;
            if (!Intrinsics.areEqual(index, other.index)) {
                return false;
            }
            if (!Arrays.equals(pronData, other.pronData)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Matches equals: 31 times the index hash plus the array content hash, so a row with both
     * fields null hashes to 0.
     */
    public final int hashCode() {
        Integer indexVal = index;
        int value = (indexVal == null ? 0 : indexVal.hashCode()) * 31;
        byte[] bytes = this.pronData;
        return value + (bytes != null ? Arrays.hashCode(bytes) : 0);
    }

    /**
     * Arrays.toString prints every byte, so the text grows with the size of the audio.
     */
    public final String toString() {
        Integer indexVal = index;
        String content = Arrays.toString(pronData);
        return "Sound(idx=" + indexVal + ", pronData=" + content + ")";
    }
}
