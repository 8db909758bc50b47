/*
 * Holds a review entry: a text and its time, together with an image byte array and a scanned text,
 * all public and nullable. equals and hashCode work over these four fields, and the image is
 * compared and hashed by content, not by array identity.
 */
package app.dictation3;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public final class DictationReview {

    public String text = null;
    public Date time = null;
    public byte[] imageData = null;
    public String textScan = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DictationReview)) {
            return false;
        } else {
            DictationReview another = (DictationReview) other;
            if (!Objects.equals(this.text, another.text)) {
                return false;
            } else if (!Objects.equals(this.time, another.time)) {
                return false;
            } else if (!Arrays.equals(this.imageData, another.imageData)) {
                return false;
            } else {
                return Objects.equals(this.textScan, another.textScan);
            }
        }
    }

    @Override
    public int hashCode() {
        // In this four-field fold, text is weighted by 31^3, time by 31^2, the image by 31 and the
        // scanned text by 1. An object with every field null hashes to 0.
        int hash = (this.text == null ? 0 : this.text.hashCode()) * 31;
        hash = (hash + (this.time == null ? 0 : this.time.hashCode())) * 31;
        hash = (hash + (this.imageData == null ? 0 : Arrays.hashCode(this.imageData))) * 31;
        return hash + (this.textScan == null ? 0 : this.textScan.hashCode());
    }

    @Override
    public String toString() {
        String textValue = this.text;
        Date timeValue = this.time;
        String imageText = Arrays.toString(this.imageData);
        String textScanValue = this.textScan;
        return "DBDictationReview(text=" + textValue + ", time=" + timeValue + ", imageData=" + imageText + ", textScan=" + textScanValue + ")";
    }

}
