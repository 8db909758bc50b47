/*
 * Holds the mutable settings for one page layout: insets, page size, stroke, font, colors and
 * display flags. All fields are public, so the listeners write them directly and then save the
 * whole object. The constructor fills fixed defaults, except for the frame style and font, which
 * it copies from the settings store, and the two colors, which it resolves through the app
 * context.
 */
package app.bravivo;

import app.core2.AppCompatUtils;
import app.config2.SettingsStore;
import app.helper.AppHelper;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.FontStyle;
import app.settings.AppUtilsKt;

import android.content.Context;
import android.util.SizeF;

import com.ou.zhika.app.ate.TEApplication;

public final class BraviVo {
  public RectInsets padding;    //边距

  public SizeF pageSize;        //页面大小

  public RectInsets pageMargins;    //页面边距

  public RectInsets textPadding;    //文本边距

  public float strokeWidth;        //边框宽度

  public int fontSize;            //文本字号

  public boolean showBox;            //显示框

  public BorderStyle boxFrame;

  public int boxColor;

  public FontStyle textFont;        //文本字体

  public int textColor;

  public float offset;

  public int columns;

  public float scale;

  public boolean showLabel;

  public int gridCount;

  public float opacity;

  public boolean showBorder;

  public boolean showTitle;

  public BraviVo() {
    // RectInsets takes top, left, right, bottom, so this padding is 5 top, 10 left, 5 right and 20
    // bottom.
    RectInsets defaultPadding = new RectInsets(5.0F, 10.0F, 5.0F, 20.0F);
    RectInsets defaultTextPadding = new RectInsets(5.0F, 5.0F, 5.0F, 5.0F);
    this.padding = defaultPadding;
    this.pageSize = new SizeF(595.2F, 841.8F);
    // The page margins are 36 top, 72 left, 36 right and 66 bottom, in the same argument order.
    this.pageMargins = new RectInsets(36.0F, 72.0F, 36.0F, 66.0F);
    this.textPadding = defaultTextPadding;
    this.strokeWidth = 5.0F;
    this.fontSize = 13;
    this.showBox = false;
    Object defaults = SettingsStore.lazyInstance;
    BorderStyle frame = AppUtilsKt.getSettingsStore().cardFrame;
    this.boxFrame = frame;
    Context appContext = TEApplication.appContext;
    // BraviVoClickListener uses this same id to tint the selected frame button.
    this.boxColor = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034162);
    this.textFont = AppUtilsKt.getSettingsStore().cardFont;
    this.textColor = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034323);
    this.offset = 0.0F;
    this.columns = 0;
    this.scale = 1.0F;
    this.showLabel = false;
    this.gridCount = 6;
    this.opacity = 0.3F;
    this.showBorder = true;
    this.showTitle = true;
  }
}
