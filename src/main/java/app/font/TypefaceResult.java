package app.font;

import android.graphics.Typeface;

/** The outcome of a font request: the typeface when status is 0, else the failure reason in status. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
