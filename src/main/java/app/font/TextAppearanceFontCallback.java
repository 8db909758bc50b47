/*
 * Receives ResourcesCompat's asynchronous font result for a TextAppearance. On success it stores
 * the font with the appearance's text style. On failure it leaves the fallback typeface in place.
 * In both cases it marks resolution done before notifying the wrapped callback.
 */
package app.font;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.Typeface;

import app.plan.h_2;
public final class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {
  public final TextAppearance appearance;
  public final h_2 callback;

  public TextAppearanceFontCallback(TextAppearance appearance, h_2 callback) {
    this.appearance = appearance;
    this.callback = callback;
  }

  @Override
  public void onFontRetrievalFailed(int mode) {
    TextAppearance appearance = this.appearance;
    appearance.typefaceResolved = true;
    this.callback.onFontRetrievalFailed(mode);
  }

  @Override
  public void onFontRetrieved(Typeface typeface) {
    TextAppearance appearance = this.appearance;
    // The style is reapplied because the loaded font may lack the requested weight or slant.
    appearance.typeface = Typeface.create(typeface, appearance.textStyle);
    TextAppearance resolved = this.appearance;
    resolved.typefaceResolved = true;
    // False marks this as the asynchronous delivery, unlike the immediate one in
    // TextAppearance.fetchTypeface.
    this.callback.onFontRetrieved(resolved.typeface, false);
  }
}
