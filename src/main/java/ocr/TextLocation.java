/*
 * Holds a word box's left, top, width and height as nullable Floats, mapped by Gson SerializedName
 * to JSON keys of the same names. parseResult sets only the keys present, so any side may stay
 * null and callers must check before unboxing.
 */
package ocr;

import com.google.gson.annotations.SerializedName;

public final class TextLocation {
    @SerializedName("left")
    private Float left = null;
    @SerializedName("top")
    private Float top = null;
    @SerializedName("width")
    private Float width = null;
    @SerializedName("height")
    private Float height = null;

    public final Float getHeight() {
        return this.height;
    }

    public final Float getLeft() {
        return this.left;
    }

    public final Float getTop() {
        return this.top;
    }

    public final Float getWidth() {
        return this.width;
    }

    public final void setHeight(Float f) {
        this.height = f;
    }

    public final void setLeft(Float f) {
        this.left = f;
    }

    public final void setTop(Float f) {
        this.top = f;
    }

    public final void setWidth(Float f) {
        this.width = f;
    }
}
