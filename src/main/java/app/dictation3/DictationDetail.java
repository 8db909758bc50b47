/*
 * Holds one row of dictation detail data in public, nullable fields and gives it value semantics.
 * equals and hashCode cover every field, and the byte array is compared and hashed by content
 * through Arrays.equals and Arrays.hashCode, so two objects read from the same row are equal even
 * when their arrays are separate. toString prints every field, with the image shown as its full
 * list of byte values.
 */
package app.dictation3;

import java.util.Arrays;
import java.util.Objects;

public final class DictationDetail {
    public Integer id = null;
    public Integer hid = null;

    public String text = null;
    public byte[] imageData = null;
    public String textScan = null;

    public Integer result = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DictationDetail)) {
            return false;
        } else {
            DictationDetail another = (DictationDetail) other;
            if (!Objects.equals(this.id, another.id)) {
                return false;
            } else if (!Objects.equals(this.hid, another.hid)) {
                return false;
            } else if (!Objects.equals(this.text, another.text)) {
                return false;
            } else if (!Arrays.equals(this.imageData, another.imageData)) {
                return false;
            } else if (!Objects.equals(this.textScan, another.textScan)) {
                return false;
            } else {
                return Objects.equals(this.result, another.result);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with a multiplier of 31 and wraps silently on int overflow.
        // For example, id=1 with every other field null gives 31^5 = 28629151, while result=5
        // alone gives 5. The fields are public and mutable, so changing one after the object is
        // stored in a hash set or used as a map key makes it unfindable there.
        int hash = (this.id == null ? 0 : this.id.hashCode()) * 31;
        hash = (hash + (this.hid == null ? 0 : this.hid.hashCode())) * 31;
        hash = (hash + (this.text == null ? 0 : this.text.hashCode())) * 31;
        hash = (hash + (this.imageData == null ? 0 : Arrays.hashCode(this.imageData))) * 31;
        hash = (hash + (this.textScan == null ? 0 : this.textScan.hashCode())) * 31;
        return hash + (this.result == null ? 0 : this.result.hashCode());
    }

    @Override
    public String toString() {
        Integer idValue = this.id;
        Integer hidValue = this.hid;
        String textValue = this.text;
        String imageText = Arrays.toString(this.imageData);
        String textScanValue = this.textScan;
        Integer resultValue = this.result;
        return "DBDictationDetail(id=" + idValue + ", hid=" + hidValue + ", text=" + textValue + ", imageData=" + imageText + ", textScan=" + textScanValue + ", result=" + resultValue + ")";
    }


}
