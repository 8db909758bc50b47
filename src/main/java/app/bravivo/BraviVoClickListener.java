/*
 * Handles taps in the page config panel, with action choosing the branch. Every branch first calls
 * PlanViewHelper.resetView on the panel. The two panel-box branches then only set showPanelBox and
 * call updatePanelVisibility. The color and font branches open a dialog on the current activity
 * and leave the config change to the dialog callback. The frame-style branch writes the config
 * itself, saves it, dispatches the change and retints every frame button.
 */
package app.bravivo;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import app.callback3.UiCallbackHandler;
import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.pdf.config.PdfPreviewManager;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.BorderStyleFactory;
import app.pdf.enums.FontStyle;
import app.pdf.enums.FontStyleRegistry;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;
import app.util5.AppUtils;

import com.google.android.material.internal.p_2;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.pdfmanager.bravivo.PgCfgSlideView;

import java.util.ArrayList;

public final class BraviVoClickListener implements View.OnClickListener {

  /**
   * 0 shows the panel box, 1 picks the box color, 2 the text font, 3 the text color, and 4 hides
   * the panel box; any other value is the frame-style branch.
   */
  public final int action;

  public final PgCfgSlideView view;

  public BraviVoClickListener(PgCfgSlideView view, int action) {
    super();
    this.action = action;
    this.view = view;
  }

  @Override
  public final void onClick(View it) {
    switch (action) {
      case 0: {
        //显示面板框
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNull(it);
        PlanViewHelper.resetView(view);
        view.showPanelBox = true;
        view.updatePanelVisibility();
        return;
      }
      case 1: {
        //选择边框颜色
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNull(it);
        AppUtils.scaleView(it);
        PlanViewHelper.resetView(view);
        // With no current activity, the tap does nothing beyond the scale and the reset.
        Activity activity = p_2.getInstance().getActivity();
        if (activity != null) {
          // The box color result returns through BraviVoValueListener kind 3; keep this pairing in
          // step with that class.
          AppCompatUtils.showColorPickerDialog(AppUtilsKt.getBackgroundColor(it), activity,
              new BraviVoValueListener(view, 3));
        }
        return;
      }
      case 2: {
        //选择文本字体
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNull(it);
        AppUtils.scaleView(it);
        PlanViewHelper.resetView(view);
        Activity activity = p_2.getInstance().getActivity();
        if (activity != null) {
          FontStyle.Companion.getClass();
          Iterable fonts = (Iterable) FontStyleRegistry.getEntries();
          // Font names follow FontStyleRegistry.getEntries() order, and the current font's
          // getIndexOfAll() marks the preselected row, so the two orders must agree.
          ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(fonts, 10));
          for (FontStyle font : (Iterable<FontStyle>) fonts) {
            names.add(font.getPureName());
          }
          // The chosen font is handled by UiCallbackHandler with code 13, not by this class.
          AppCompatUtils.showSingleChoiceDialog(null,
              names,
              view.getCfg().textFont.getIndexOfAll(),
              activity, new UiCallbackHandler(13, view), 3);
        }
        return;
      }
      case 3: {
        //选择文本颜色
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNull(it);
        AppUtils.scaleView(it);
        PlanViewHelper.resetView(view);
        Activity activity = p_2.getInstance().getActivity();
        if (activity != null) {
          // The text color result returns through BraviVoValueListener kind 2.
          AppCompatUtils.showColorPickerDialog(AppUtilsKt.getBackgroundColor(it), activity,
              new BraviVoValueListener(view, 2));
        }
        return;
      }
      case 4: {
        //隐藏面板框
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNull(it);
        PlanViewHelper.resetView(view);
        view.showPanelBox = false;
        view.updatePanelVisibility();
        return;
      }
      default: {
        //按标签选择边框样式，并刷新按钮颜色
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNull(it);
        PlanViewHelper.resetView(view);
        BraviVo
            cfg = view.getCfg();
        BorderStyleFactory
            factory = BorderStyle.Companion;
        String
            tag = it.getTag().toString();
        // The tapped button's tag must hold a decimal integer. A null tag throws
        // NullPointerException and non-numeric text throws NumberFormatException, both before the
        // config changes.
        int
            value = Integer.parseInt(tag);
        factory.getClass();
        BorderStyle
            style = BorderStyleFactory.fromValue(value);
        cfg.boxFrame = style;
        p_2.getInstance().saveConfig(view.getCfg());
        view.dispatchChange();
        // Buttons are tinted by their position in getBtnFrames(): the one whose index equals the
        // new style's getValue() gets the selected id and every other one gets the plain id. For
        // example, if getValue() is 2, the third button is highlighted and the rest are reset.
        int index = 0;
        for (Object o : view.getBtnFrames()) {
          int next = index + 1;
          View button = (Button) o;
          int colorId = view.getCfg().boxFrame.getValue() == index ?
              2131034162 :
              2131034324;
          Context appContext = TEApplication.appContext;
          button.setBackgroundTintList(ColorStateList.valueOf(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), colorId)));
          index = next;
        }
        return;
      }
    }
  }
}
