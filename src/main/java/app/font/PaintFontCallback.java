/*
 * Sits between a font load and another callback of the same base type. A retrieved font is first
 * applied to the paint through the TextAppearance, then passed on, and failures are passed on
 * unchanged.
 */
package app.font;

import android.graphics.Typeface;
import android.text.TextPaint;

import app.plan.h_2;
public final class PaintFontCallback extends h_2 {
  public final h_2 callback;
  public final TextPaint paint;
  public final TextAppearance appearance;

  public PaintFontCallback(TextAppearance appearance, TextPaint textPaint, h_2 callback) {
    this.appearance = appearance;
    this.paint = textPaint;
    this.callback = callback;
  }

  @Override
  public void onFontRetrievalFailed(int mode) {
    this.callback.onFontRetrievalFailed(mode);
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean synthetic) {
    TextAppearance appearance = this.appearance;
    // Updating the paint before forwarding means the downstream callback already sees the paint
    // with the new typeface, faked style, size and spacing.
    appearance.applyTypefaceStyle(this.paint, typeface);
    this.callback.onFontRetrieved(typeface, synthetic);
  }
}
