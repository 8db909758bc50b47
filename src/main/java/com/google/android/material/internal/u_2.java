/*
 * Caches the width of text measured with a TextPaint configured from a TextStyle, and keeps only a
 * weak link to its t_2 view. setTextAppearance reconfigures the paint, marks the cached width
 * stale and notifies the view. measureText recomputes the width only when it is stale.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.text.TextPaint;

import app.chip.ChipFontCallback;
import style.TextStyle;

import java.lang.ref.WeakReference;

public final class u_2 {
  /**
   * Starts true so the first measureText call computes a width.
   */
  public boolean measurementStale = true;

  public final TextPaint textPaint;

  public final ChipFontCallback fontCallback;
  public TextStyle textAppearance;
  public WeakReference viewRef = new WeakReference<>(null);
  public float measuredWidth;

  public u_2(t_2 view) {
    textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    fontCallback = new ChipFontCallback(1, this);
    viewRef = new WeakReference<>(view);
  }

  /**
   * A fresh width is cached, so a different string returns the old width until a style change
   * marks it stale. Null text measures as 0.
   */
  public final float measureText(String text) {
    if (!measurementStale) {
      return measuredWidth;
    }

    measuredWidth =
        text == null ? 0f : textPaint.measureText((CharSequence) text, 0, text.length());
    measurementStale = false;
    return measuredWidth;
  }

  public final void setTextAppearance(TextStyle textAppearance, Context context) {
    // Passing the same style again does nothing.
    if (this.textAppearance != textAppearance) {
      this.textAppearance = textAppearance;

      // A null style is stored but leaves the paint and the cached width unchanged; the view is
      // still notified below.
      if (textAppearance != null) {
        textAppearance.applyMeasureState(context, textPaint, fontCallback);
        // Take the drawable state from the attached view, if any.
        t_2 textView = (t_2) viewRef.get();
        if (textView != null) {
          // The view's state is copied onto the paint between the measure and draw steps, before
          // applyDrawState runs.
          textPaint.drawableState = textView.getState();
        }

        textAppearance.applyDrawState(context, textPaint, fontCallback);

        measurementStale = true;
      }

      t_2 textView = (t_2) viewRef.get();
      if (textView != null) {
        textView.a();
        textView.onStateChange(textView.getState());
      }
    }
  }
}
