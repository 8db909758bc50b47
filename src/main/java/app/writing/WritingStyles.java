/*
 * Builds the list of all eight writing styles in display order, with Blank and Pinyin last.
 */
package app.writing;


import kotlin.collections.ArraysKt;
import java.util.List;

public final class WritingStyles {
  public static List getStyles() {
    WritingStyle[] styles =
        {WritingStyle.Hanzi, WritingStyle.Miaozi, WritingStyle.Bihua, WritingStyle.Wenzhang,
            WritingStyle.PinyinHanzi, WritingStyle.PinyinWenzhang, WritingStyle.Blank,
            WritingStyle.Pinyin};
    // A new array-backed list comes back on each call; it has a fixed size, so adding or removing
    // throws.
    return ArraysKt.asList(styles);
  }
}
