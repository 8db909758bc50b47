/*
 * One recognized text item: its words and an optional TextLocation. parseResult leaves either
 * field null when the reply omits it.
 */
package ocr;

import com.google.gson.annotations.SerializedName;

public final class WordResult {
    @SerializedName("words")
    private String words = null;
    @SerializedName("location")
    private TextLocation location = null;

    public final TextLocation getLocation() {
        return this.location;
    }

    public final String getWords() {
        return this.words;
    }

    public final void setLocation(TextLocation textLocation) {
        this.location = textLocation;
    }

    public final void setWords(String str) {
        this.words = str;
    }
}
