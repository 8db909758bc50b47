/*
 * Reads a text appearance style resource into fields and applies it to a TextPaint. The
 * constructor takes size, colours, style, font and shadow from one styled-attribute array and
 * letter spacing from a second. The typeface comes from loadTypeface, which is synchronous, or
 * fetchTypeface, which is asynchronous through TextAppearanceFontCallback, and both fall back on
 * resolveFallbackTypeface. The mutable `typeface` and `typefaceResolved` fields are shared by all
 * these paths and by the callbacks. applyFontToPaint draws with a fallback at once and restyles
 * the paint again through PaintFontCallback when the real font arrives.
 */
package app.font;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import app.plan.h_2;

public final class TextAppearance {
  public final ColorStateList shadowColor;
  public final ColorStateList textColor;
  public final float shadowDx;
  public final float shadowDy;
  public final String fontFamilyName;
  public final int fontFamilyCode;
  public final int fontResId;
  public final int textStyle;

  public final float shadowRadius;
  public final boolean letterSpacingEnabled;
  public final float letterSpacing;
  public float textSize;
  public Typeface typeface;
  public boolean typefaceResolved;

  public TextAppearance(Context context, int i) {
    this.typefaceResolved = false;
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i,
        T1.a_2.X);
    // With no value, the size defaults to 0.
    this.textSize = obtainStyledAttributes.getDimension(0, 0.0F);
    this.textColor = g5.c_2.j(context, obtainStyledAttributes, 3);
    g5.c_2.j(context, obtainStyledAttributes, 4);
    g5.c_2.j(context, obtainStyledAttributes, 5);
    this.textStyle = obtainStyledAttributes.getInt(2, 0);
    // The default of 1 makes resolveFallbackTypeface pick sans-serif when no family is given.
    int fontFamilyCode = obtainStyledAttributes.getInt(1, 1);
    this.fontFamilyCode = fontFamilyCode;
    // The font attribute at index 12 takes precedence over the one at index 10.
    int i2 = 12;
    if (!obtainStyledAttributes.hasValue(12)) {
      i2 = 10;
    }
    // The same chosen index supplies both the font resource id and the family name; the id is 0
    // when the attribute holds no resource.
    this.fontResId = obtainStyledAttributes.getResourceId(i2, 0);
    this.fontFamilyName = obtainStyledAttributes.getString(i2);
    obtainStyledAttributes.getBoolean(14, false);
    this.shadowColor = g5.c_2.j(context, obtainStyledAttributes, 6);
    this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0F);
    this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0F);
    this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0F);
    // The first array is recycled before the second is obtained, and no field reads it afterwards.
    obtainStyledAttributes.recycle();
    TypedArray obtainStyledAttributes2 = context
        .obtainStyledAttributes(i, T1.a_2.G);
    // The presence of the value is recorded separately, so applyTypefaceStyle leaves the paint's
    // spacing alone when the style sets none.
    this.letterSpacingEnabled = obtainStyledAttributes2.hasValue(0);
    this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0F);
    obtainStyledAttributes2.recycle();
  }

  /**
   * Tries the named family first, then a generic family chosen by code, each with textStyle. For
   * example, no name, code 2 and textStyle 1 give Typeface.create(SERIF, BOLD). It never sets
   * typefaceResolved.
   */
  public final void resolveFallbackTypeface() {
    Typeface typeface = this.typeface;
    int i = this.textStyle;
    if (typeface == null) {
      String str = this.fontFamilyName;
      if (str != null) {
        this.typeface = Typeface.create(str, i);
      }
    }
    // An unknown code, including 0, gives Typeface.DEFAULT.
    if (this.typeface == null) {
      int i2 = this.fontFamilyCode;
      if (i2 != 1) {
        if (i2 != 2) {
          if (i2 != 3) {
            typeface = Typeface.DEFAULT;
          } else {
            typeface = Typeface.MONOSPACE;
          }
        } else {
          typeface = Typeface.SERIF;
        }
      } else {
        typeface = Typeface.SANS_SERIF;
      }
      this.typeface = Typeface.create(typeface, i);
    }
  }

  public final Typeface loadTypeface(Context context) {
    // After the first call the cached typeface is returned, whatever context is passed later.
    if (this.typefaceResolved) {
      return this.typeface;
    }
    if (!context.isRestricted()) {
      try {
        Typeface loadFont = ResourcesCompat.getFont(context, this.fontResId);
        this.typeface = loadFont;
        if (loadFont != null) {
          this.typeface = Typeface.create(loadFont, this.textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
      } catch (Exception e) {
        Log.d("TextAppearance",
            "Error loading font " + this.fontFamilyName,
            e);
      }
    }
    resolveFallbackTypeface();
    this.typefaceResolved = true;
    return this.typeface;
  }

  /**
   * Resolves synchronously first, so `typeface` is never null before the callback runs, then
   * requests the real font only if it is still unresolved.
   */
  public final void fetchTypeface(Context context, h_2 callback) {
    if (hasFontResource(context)) {
      loadTypeface(context);
    } else {
      resolveFallbackTypeface();
    }
    int fontResId2 = this.fontResId;
    // With no font resource there is nothing to fetch, so the fallback is reported at once.
    if (fontResId2 == 0) {
      this.typefaceResolved = true;
    }
    if (this.typefaceResolved) {
      // This immediate delivery passes true, while the asynchronous success in
      // TextAppearanceFontCallback passes false.
      callback.onFontRetrieved(this.typeface, true);
      return;
    }
    try {
      TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback(
          this, callback);
      if (context.isRestricted()) {
        // A restricted context reports failure code -4 through the font callback, which also marks
        // resolution done.
        fontCallback.callbackFailAsync(-4, null);
      } else {
        ResourcesCompat.getFont(context,
            fontResId2,
            new TypedValue(),
            0,
            fontCallback);
      }
    } catch (Resources.NotFoundException unused) {
      // Marking resolution done on failure makes later calls return the fallback without retrying;
      // the codes passed are 1 here and -3 below.
      this.typefaceResolved = true;
      callback.onFontRetrievalFailed(1);
    } catch (Exception e) {
      Log.d("TextAppearance",
          "Error loading font " + this.fontFamilyName,
          e);
      this.typefaceResolved = true;
      callback.onFontRetrievalFailed(-3);
    }
  }

  /**
   * True only when a cached font is found. A zero id or a restricted context gives false.
   */
  public final boolean hasFontResource(Context context) {
    int fontResId2 = this.fontResId;
    Typeface typeface = null;
    if (fontResId2 != 0) {
      if (!context.isRestricted()) {
        typeface = ResourcesCompat.getCachedFont(context, fontResId2);
      }
    }
    if (typeface != null) {
      return true;
    }
    return false;
  }

  public final void applyToPaint(Context context, TextPaint textPaint, h_2 callback) {
    applyFontToPaint(context, textPaint, callback);
    ColorStateList colorStateList = this.textColor;
    // When no text colour is set, the default is opaque black (0xFF000000); otherwise the colour
    // matches the paint's current drawable state.
    int i = -16777216;
    if (colorStateList != null) {
      i = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
    }
    textPaint.setColor(i);
    ColorStateList colorStateList2 = this.shadowColor;
    // A missing shadow colour gives 0, a fully transparent shadow.
    int i2 = 0;
    if (colorStateList2 != null) {
      i2 = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
    }
    textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i2);
  }

  public final void applyFontToPaint(Context context, TextPaint textPaint, h_2 callback) {
    // A cached font is applied synchronously and no callback fires.
    if (hasFontResource(context)) {
      applyTypefaceStyle(textPaint, loadTypeface(context));
      return;
    }
    // The fallback is applied first so the text can draw at once; PaintFontCallback restyles the
    // paint when the fetched font arrives.
    resolveFallbackTypeface();
    applyTypefaceStyle(textPaint, this.typeface);
    fetchTypeface(context, new PaintFontCallback(this, textPaint, callback));
  }

  public final void applyTypefaceStyle(TextPaint textPaint, Typeface typeface) {
    textPaint.setTypeface(typeface);
    // Fake the requested style bits that the typeface itself does not provide.
    int i = (~typeface.getStyle()) & this.textStyle;
    boolean z = false;
    if ((i & 1) != 0) {
      z = true;
    }
    textPaint.setFakeBoldText(z);
    textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
    textPaint.setTextSize(this.textSize);
    if (this.letterSpacingEnabled) {
      textPaint.setLetterSpacing(this.letterSpacing);
    }
  }

}
