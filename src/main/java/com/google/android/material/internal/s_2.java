/*
 * Builds a StaticLayout from text, paint and width, with settings held in public fields that
 * callers set before build. On API 23 and above it goes through StaticLayout.Builder, using
 * LayoutBuilderCalls and the q_2 wrappers. Below that it looks up a hidden StaticLayout
 * constructor by reflection once and caches it, with the text direction, in static fields shared
 * by every instance.
 */
package com.google.android.material.internal;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import textlayout.LayoutBuilderCalls;

/**
 * Helper class for creating a StaticLayout.
 */
public final class s_2 {
  public int maxLines;
  public CharSequence text;
  /**
   * Starts at the text length and is clipped in build to the length of the possibly ellipsized
   * text.
   */
  public int lineEnd;
  public int hyphenationFrequency;
  public final int width;
  public final TextPaint paint;
  public TextUtils.TruncateAt ellipsize;
  public Layout.Alignment alignment;
  public boolean includePad;
  public float spacingAdd;
  public float spacingMult;
  public boolean isRtl;

  /**
   * Guards the reflective lookup so it runs at most once across all instances.
   */
  public static boolean constructorResolved;

  /**
   * The default differs by API level and is only applied when maxLines is above 1.
   */
  public static final int defaultHyphenationFrequency = Build.VERSION.SDK_INT >= 23 ? 1 : 0;

  public static Constructor layoutConstructor;

  /**
   * Set only on the pre-23 path, where isRtl && SDK >= 23 is false, so it is always LTR there.
   */
  public static TextDirectionHeuristic textDirection;

  public s_2(CharSequence text, TextPaint paint, int width) {
    this.text = text;
    this.paint = paint;
    this.width = width;
    this.lineEnd = text.length();
    alignment = Layout.Alignment.ALIGN_NORMAL;
    maxLines = Integer.MAX_VALUE;
    spacingAdd = 0.0f;
    spacingMult = 1.0f;
    hyphenationFrequency = defaultHyphenationFrequency;
    includePad = true;
    ellipsize = null;
  }

  public final android.text.StaticLayout build() throws StaticLayoutBuilderCompat.StaticLayoutBuilderCompatException {
    if (text == null) {
      text = "";
    }

    // A negative width is clamped to 0 before it is used as the layout and ellipsis width.
    int availableWidth = Math.max(0, width);
    CharSequence charSequence = text;
    // Single-line text is shortened with the ellipsize mode before layout.
    if (maxLines == 1) {
      charSequence = TextUtils.ellipsize(text, paint, availableWidth, ellipsize);
    }

    // Example: a 40-character text ellipsized to 12 characters gives lineEnd 12, so the layout
    // never reads past the shortened text.
    lineEnd = Math.min(charSequence.length(), lineEnd);

    if (Build.VERSION.SDK_INT >= 23) {


      // Single-line RTL text is flipped to the opposite alignment, and the alignment field keeps
      // that value afterwards.
      if (isRtl && maxLines == 1) {
        alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }

      StaticLayout.Builder builder = LayoutBuilderCalls.obtain(charSequence, lineEnd, paint, availableWidth);
      LayoutBuilderCalls.setAlignment(builder, alignment);
      LayoutBuilderCalls.setIncludePad(builder, includePad);
      LayoutBuilderCalls.setTextDirection(builder, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
      if (ellipsize != null) {
        LayoutBuilderCalls.setEllipsize(builder, ellipsize);
      }

      q_2.applyMaxLines(builder, maxLines);
      // Spacing is set only when it differs from the defaults 0 and 1.
      if (spacingAdd != 0.0f || spacingMult != 1.0f) {
        q_2.applyLineSpacing(builder, spacingAdd, spacingMult);
      }

      // Hyphenation is only set for multi-line text.
      if (maxLines > 1) {
        q_2.applyHyphenationFrequency(builder, hyphenationFrequency);
      }

      return builder.build();

    } else {


      if (!constructorResolved) {
        try {
          final boolean shouldEnsureLtr =
              isRtl && Build.VERSION.SDK_INT >= 23;
          textDirection =
              shouldEnsureLtr ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
          Class<?> layoutClass = StaticLayout.class;
          layoutConstructor =
              layoutClass.getDeclaredConstructor(CharSequence.class, int.class, int.class,
                  TextPaint.class, int.class, Layout.Alignment.class,
                  TextDirectionHeuristic.class, float.class, float.class,
                  boolean.class, TextUtils.TruncateAt.class, int.class,
                  int.class);
          layoutConstructor.setAccessible(true);
          constructorResolved = true;
        } catch (Exception e) {
          throw new StaticLayoutBuilderCompat.StaticLayoutBuilderCompatException(e);
        }
      }

      try {
        // This path passes fixed spacing of 1.0 and 0.0 and a null ellipsize. The spacing and
        // ellipsize fields therefore take effect only on API 23 and above, apart from the
        // single-line shortening above.
        return (StaticLayout) layoutConstructor.newInstance(charSequence, 0, lineEnd, paint, availableWidth, alignment,
            textDirection, 1.0f /* spacingMult */, 0.0f /* spacingAdd */,
            includePad, null /* ellipsize */, availableWidth, maxLines);
      } catch (Exception e) {

        throw new StaticLayoutBuilderCompat.StaticLayoutBuilderCompatException(e);
      }
    }


  }

}
