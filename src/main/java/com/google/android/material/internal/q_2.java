/*
 * Static wrappers for StaticLayout.Builder setters used by s_2.build on API 23 and above, plus a
 * factory for a KeyGenParameterSpec builder under the alias KEYSTORE_AES.
 */
package com.google.android.material.internal;

import android.security.keystore.KeyGenParameterSpec;
import android.text.StaticLayout;

public abstract class q_2 {
  public static KeyGenParameterSpec.Builder createAesKeyBuilder() {
    // Purposes 3: encrypt and decrypt.
    return new KeyGenParameterSpec.Builder("KEYSTORE_AES", 3);
  }

  /**
   * Parameter order is add then multiplier, the same as StaticLayout.Builder.setLineSpacing.
   */
  public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
    builder.setLineSpacing(spacingAdd, spacingMult);
  }

  public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
    builder.setMaxLines(maxLines);
  }

  public static void applyHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
    builder.setHyphenationFrequency(hyphenationFrequency);
  }
}
