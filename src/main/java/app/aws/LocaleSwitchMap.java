/*
 * Maps SpeechLanguage ordinals to case numbers for a switch on speech language. Only zh_cn gets
 * case 1, and every other constant stays 0.
 */
package app.aws;

import app.speech.SpeechLanguage;
import app.chapter.LanguageTag;

public abstract class LocaleSwitchMap {
   public static final int[] $SwitchMap$app$speech$SpeechLanguage;

   static {
      int[] mapping = new int[SpeechLanguage.values().length];
      try {
         mapping[SpeechLanguage.zh_cn.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant absent at runtime: leave it unmapped
      }
      $SwitchMap$app$speech$SpeechLanguage = mapping;
   }
}
