package app.font;

import android.graphics.Typeface;

/**
 * Receives a typeface; CancelableFontCallback calls it on both success and failure.
 */
public interface TypefaceConsumer {

  /**
   * Applies the given typeface.
   *
   * @param typeface the {@link Typeface} to apply
   */
  void onTypefaceLoaded(Typeface typeface);
}
