package app.writing;

import J6.h_2;

import java.util.List;

public final class WritingStyles {
  /**
   * Display order differs from value order: Blank and Pinyin come last.
   */
  public static List getStyles() {
    WritingStyle[] styles =
        {WritingStyle.Hanzi, WritingStyle.Miaozi, WritingStyle.Bihua, WritingStyle.Wenzhang,
            WritingStyle.PinyinHanzi, WritingStyle.PinyinWenzhang, WritingStyle.Blank,
            WritingStyle.Pinyin};
    return h_2.i0(styles);
  }
}
