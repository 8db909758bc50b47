/*
 * Forwards font-loading results to a TypefaceConsumer while `cancelled` is false. On success it
 * passes the retrieved typeface.
 */
package app.font;

import android.graphics.Typeface;
import app.plan.h_2;

public final class CancelableFontCallback extends h_2 {
  public final TypefaceConsumer callback;
  public final Typeface typeface;
  public boolean cancelled;

  public CancelableFontCallback(TypefaceConsumer callback, Typeface typeface) {
    this.typeface = typeface;
    this.callback = callback;
  }

  @Override
  public void onFontRetrievalFailed(int mode) {
    // On failure the consumer gets the typeface given at construction, so it always receives a
    // usable font.
    if (!this.cancelled) {
      this.callback.onTypefaceLoaded(this.typeface);
    }
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean synthetic) {
    if (!this.cancelled) {
      this.callback.onTypefaceLoaded(typeface);
    }
  }
}
