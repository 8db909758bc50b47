package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

import app.fonts.FontInfo;

/** Builds typefaces from the fonts a font provider returned (TypefaceCompat). */
public final class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
