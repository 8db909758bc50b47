/*
 * Enumerates the writing styles, each with a stored integer value, an icon drawable id and a
 * display name read from a string resource. getAll ignores the receiver and returns the fixed
 * display order from WritingStyles, which differs from the declaration order. $ENTRIES is built
 * once from values().
 */
package app.writing;

import app.listing.ListProvider;

import app.util3.AppUtils;

import com.ou.zhika.app.ate.TEApplication;

import android.content.Context;

import java.util.List;

public enum WritingStyle implements ListProvider {

  /* Enum constants */
  Blank(0), Hanzi(1), Miaozi(2), Bihua(3), Wenzhang(4), Pinyin(5), PinyinHanzi(6),
  PinyinWenzhang(7);

  private static final kotlin.enums.EnumEntries $ENTRIES;
  public static final WritingStyles Companion = new WritingStyles();

  static {
    $ENTRIES = q1.a_2.l(values());
  }

  private final int value;

  /**
   * Each value currently equals the constant's declaration position, 0 to 7.
   */
  WritingStyle(int value) {
    this.value = value;
  }

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }

  @Override
  public List<WritingStyle> getAll() {
    Companion.getClass();
    return WritingStyles.getStyles();
  }

  public final int getIcon() {
    // Every constant has a case, so the exception only guards constants added without one.
    switch (this) {
      case Blank:
        // The icon ids run consecutively in declaration order.
        return 2131165506;
      case Hanzi:
        return 2131165507;
      case Miaozi:
        return 2131165508;
      case Bihua:
        return 2131165509;
      case Wenzhang:
        return 2131165510;
      case Pinyin:
        return 2131165511;
      case PinyinHanzi:
        return 2131165512;
      case PinyinWenzhang:
        return 2131165513;
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }
  }

  public int getIndexOfAll() {
    return AppUtils.indexOfItem(this);
  }

  public final String getName() {
    // Each constant maps to its own string id; like the icons, the ids are consecutive in
    // declaration order.
    switch (this) {
      case Blank:
        {
          Context context = TEApplication.appContext;
          return com.umeng.commonsdk.a_2.d(2131886856);
        }
      case Hanzi:
        {
          Context context = TEApplication.appContext;
          return com.umeng.commonsdk.a_2.d(2131886857);
        }
      case Miaozi:
        {
          Context context = TEApplication.appContext;
          return com.umeng.commonsdk.a_2.d(2131886858);
        }
      case Bihua:
        {
          Context context = TEApplication.appContext;
          return com.umeng.commonsdk.a_2.d(2131886859);
        }
      case Wenzhang:
        {
          Context context = TEApplication.appContext;
          return com.umeng.commonsdk.a_2.d(2131886860);
        }
      case Pinyin:
        {
          Context context = TEApplication.appContext;
          return com.umeng.commonsdk.a_2.d(2131886861);
        }
      case PinyinHanzi:
        {
          Context context = TEApplication.appContext;
          return com.umeng.commonsdk.a_2.d(2131886862);
        }
      case PinyinWenzhang:
        {
          Context context = TEApplication.appContext;
          return com.umeng.commonsdk.a_2.d(2131886863);
        }
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }
  }

  /**
   * The stored value is independent of the order returned by getAll.
   */
  public final int getValue() {
    return this.value;
  }
}
