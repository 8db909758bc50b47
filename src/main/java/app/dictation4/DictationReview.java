/*
 * Value holder for one review entry: word text, time, image bytes and scanned text. Equality,
 * hashing and toString all use every field, and the image is compared by byte content.
 */
package app.dictation4;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Date;

public final class DictationReview {
    public String text;
    public Date time;
    public byte[] imageData;
    public String textScan;

    /**
     * Each set bit in mask clears one argument before it is stored: 1 clears text, 2 clears time
     * and 4 clears imageData; other bits have no effect. For example, mask 6 keeps only text, and
     * mask 8 keeps everything. textScan always starts null.
     */
    public DictationReview(String text, Date time, byte[] imageData, int mask) {
        if ((mask & 1) != 0) {
            text = null;
        }
        if ((mask & 2) != 0) {
            time = null;
        }
        if ((mask & 4) != 0) {
            imageData = null;
        }
        this.text = text;
        this.time = time;
        this.imageData = imageData;
        this.textScan = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictationReview)) {
            return false;
        }
        DictationReview re = (DictationReview)other;
        if (!Intrinsics.areEqual(this.text, re.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, re.time)) {
            return false;
        }
        // Arrays.equals compares contents, so two separate arrays with the same bytes count as
        // equal.
        if (!Arrays.equals(this.imageData, re.imageData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textScan, re.textScan)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int imageHash = 0;
        // Fields are folded with the multiplier 31 in the same order equals checks them, and the
        // image hash uses Arrays.hashCode, so equal objects always hash alike.
        int result = (this.text == null ? 0 : this.text.hashCode()) * 31;
        result = (result + (this.time == null ? 0 : this.time.hashCode())) * 31;
        if (this.imageData != null) {
            imageHash = Arrays.hashCode(this.imageData);
        }
        result = (result + imageHash) * 31;
        int scanHash = this.textScan == null ? 0 : this.textScan.hashCode();
        return result + scanHash;
    }

    @Override
    public String toString() {
        String text = this.text;
        Date date = this.time;
        // Arrays.toString prints every byte, so the output grows with the image size.
        String s = Arrays.toString(this.imageData);
        return "DictationReview(text=" + text + ", time=" + date + ", imageData=" + s + ", textScan=" + this.textScan + ")";
    }
}
