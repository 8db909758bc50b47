/*
 * Holds the sheet settings panel's views and exposes thirteen of them under a second name, set at
 * the end of the constructor from the same arguments. The constructor takes 36 views in field
 * order, and getRoot returns the LinearLayout root. The second names do not follow the first ones
 * by position. For example, fontSizeButton is stepGridCount, paddingButton is stepOpacity and
 * showTitleSwitch is switchDetail. Check the mapping in the constructor before relying on either
 * name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ou.android.customui.button.StepButton;

/**
 * The PDF sheet settings panel (PgCfgSlideView): panel/style tabs, the frame buttons, the rows of
 * each writing style, the page steppers and switches, and the title.
 */
public final class PgCfgBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPanel;

  @NonNull
  public final Button btnSetting;

  /**
   * Seven frame buttons, each its own field from btnFrameNone to btnFrameBorderKouPlusX, so code
   * acting on all of them must name each one.
   */
  @NonNull
  public final Button btnFrameNone;

  @NonNull
  public final Button btnFrameBorder;

  @NonNull
  public final Button btnFrameBorderPlus;

  @NonNull
  public final Button btnFrameBorderPlusX;

  @NonNull
  public final Button btnFrameBorderKou;

  @NonNull
  public final Button btnFrameBorderKouPlus;

  @NonNull
  public final Button btnFrameBorderKouPlusX;

  @NonNull
  public final Button btnStyle;

  @NonNull
  public final Button btnMoreSetting;

  @NonNull
  public final Button btnFont;

  @NonNull
  public final LinearLayout styleBox;

  /**
   * The rows come in base and Extra pairs for pinyin, miaozi and bihua, plus three reserved rows,
   * and each is a separate RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rowPinyin;

  @NonNull
  public final RelativeLayout rowPinyinExtra;

  @NonNull
  public final LinearLayout commonBody;

  @NonNull
  public final RelativeLayout rowMiaozi;

  @NonNull
  public final RelativeLayout rowMiaoziExtra;

  @NonNull
  public final RelativeLayout rowReserved;

  @NonNull
  public final RelativeLayout rowBihua;

  @NonNull
  public final RelativeLayout rowBihuaExtra;

  @NonNull
  public final RelativeLayout rowReservedSecond;

  @NonNull
  public final RelativeLayout rowReservedThird;

  @NonNull
  public final RelativeLayout pageBox;

  /**
   * Six step buttons, each also stored under a second name assigned at the end of the constructor.
   */
  @NonNull
  public final StepButton stepGridCount;

  @NonNull
  public final StepButton stepOpacity;

  @NonNull
  public final StepButton stepLineWidth;

  @NonNull
  public final StepButton stepTextOpacity;

  @NonNull
  public final StepButton stepSpacing;

  @NonNull
  public final StepButton stepOffset;

  /**
   * Four switches; every one of them is also reachable through a second name.
   */
  @NonNull
  public final Switch switchMain;

  @NonNull
  public final Switch switchExtra;

  @NonNull
  public final Switch switchDetail;

  @NonNull
  public final Switch switchHint;

  @NonNull
  public final TextView tvTitle;

  /** The names the preview screen fills the controls under: each is the same view as above. */
  @NonNull
  public final StepButton fontSizeButton;

  /**
   * colorView is btnSetting and secondaryColorView is btnMoreSetting; both are plain Buttons.
   */
  @NonNull
  public final Button colorView;

  @NonNull
  public final Switch showBoxSwitch;

  /**
   * Declared as TextView although it holds the Button btnFont. This compiles because Button
   * extends TextView, but through this name only TextView methods are visible without a cast.
   */
  @NonNull
  public final TextView fontNameText;

  @NonNull
  public final StepButton offsetButton;

  @NonNull
  public final Button secondaryColorView;

  @NonNull
  public final StepButton columnsButton;

  @NonNull
  public final StepButton gridCountButton;

  @NonNull
  public final StepButton spacingButton;

  @NonNull
  public final StepButton paddingButton;

  @NonNull
  public final Switch showGridSwitch;

  @NonNull
  public final Switch showBorderSwitch;

  @NonNull
  public final Switch showTitleSwitch;

  /**
   * Takes the 36 views in field order. The alias fields have no parameter of their own, so they
   * cannot be given different views.
   */
  public PgCfgBinding(@NonNull LinearLayout rootView, @NonNull Button btnPanel, @NonNull Button btnSetting, @NonNull Button btnFrameNone, @NonNull Button btnFrameBorder, @NonNull Button btnFrameBorderPlus, @NonNull Button btnFrameBorderPlusX, @NonNull Button btnFrameBorderKou, @NonNull Button btnFrameBorderKouPlus, @NonNull Button btnFrameBorderKouPlusX, @NonNull Button btnStyle, @NonNull Button btnMoreSetting, @NonNull Button btnFont, @NonNull LinearLayout styleBox, @NonNull RelativeLayout rowPinyin, @NonNull RelativeLayout rowPinyinExtra, @NonNull LinearLayout commonBody, @NonNull RelativeLayout rowMiaozi, @NonNull RelativeLayout rowMiaoziExtra, @NonNull RelativeLayout rowReserved, @NonNull RelativeLayout rowBihua, @NonNull RelativeLayout rowBihuaExtra, @NonNull RelativeLayout rowReservedSecond, @NonNull RelativeLayout rowReservedThird, @NonNull RelativeLayout pageBox, @NonNull StepButton stepGridCount, @NonNull StepButton stepOpacity, @NonNull StepButton stepLineWidth, @NonNull StepButton stepTextOpacity, @NonNull StepButton stepSpacing, @NonNull StepButton stepOffset, @NonNull Switch switchMain, @NonNull Switch switchExtra, @NonNull Switch switchDetail, @NonNull Switch switchHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPanel = btnPanel;
    this.btnSetting = btnSetting;
    this.btnFrameNone = btnFrameNone;
    this.btnFrameBorder = btnFrameBorder;
    this.btnFrameBorderPlus = btnFrameBorderPlus;
    this.btnFrameBorderPlusX = btnFrameBorderPlusX;
    this.btnFrameBorderKou = btnFrameBorderKou;
    this.btnFrameBorderKouPlus = btnFrameBorderKouPlus;
    this.btnFrameBorderKouPlusX = btnFrameBorderKouPlusX;
    this.btnStyle = btnStyle;
    this.btnMoreSetting = btnMoreSetting;
    this.btnFont = btnFont;
    this.styleBox = styleBox;
    this.rowPinyin = rowPinyin;
    this.rowPinyinExtra = rowPinyinExtra;
    this.commonBody = commonBody;
    this.rowMiaozi = rowMiaozi;
    this.rowMiaoziExtra = rowMiaoziExtra;
    this.rowReserved = rowReserved;
    this.rowBihua = rowBihua;
    this.rowBihuaExtra = rowBihuaExtra;
    this.rowReservedSecond = rowReservedSecond;
    this.rowReservedThird = rowReservedThird;
    this.pageBox = pageBox;
    this.stepGridCount = stepGridCount;
    this.stepOpacity = stepOpacity;
    this.stepLineWidth = stepLineWidth;
    this.stepTextOpacity = stepTextOpacity;
    this.stepSpacing = stepSpacing;
    this.stepOffset = stepOffset;
    this.switchMain = switchMain;
    this.switchExtra = switchExtra;
    this.switchDetail = switchDetail;
    this.switchHint = switchHint;
    this.tvTitle = tvTitle;
    // Same views as the listeners in PgCfgSlideView bind to each config field.
    this.fontSizeButton = stepGridCount;
    this.colorView = btnSetting;
    this.showBoxSwitch = switchMain;
    this.fontNameText = btnFont;
    this.offsetButton = stepOffset;
    this.secondaryColorView = btnMoreSetting;
    // Three step buttons cross over here: columnsButton is stepLineWidth, gridCountButton is
    // stepSpacing and spacingButton is stepTextOpacity. So gridCountButton is not stepGridCount.
    this.columnsButton = stepLineWidth;
    this.gridCountButton = stepSpacing;
    this.spacingButton = stepTextOpacity;
    this.paddingButton = stepOpacity;
    // The switch aliases do not follow the declaration order either: showBorderSwitch is
    // switchHint and showTitleSwitch is switchDetail.
    this.showGridSwitch = switchExtra;
    this.showBorderSwitch = switchHint;
    this.showTitleSwitch = switchDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, the outer LinearLayout; styleBox and commonBody are never the root.
    return rootView;
  }
}
