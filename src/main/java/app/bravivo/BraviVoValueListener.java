/*
 * Receives results from the page config panel's step buttons and color pickers, with kind choosing
 * which config field the argument updates. The step-button kinds expect a StepButton view and
 * ignore any other view. For a StepButton they reset the panel, copy getNumber() into the field,
 * save the config and call dispatchChange. The color kinds expect a boxed int, paint the matching
 * settings button with it, store it, and then save and dispatch the same way. Each kind returns
 * Unit.INSTANCE.
 */
package app.bravivo;

import kotlin.Unit;
import V6.l_2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.binding.PgCfgBinding;
import app.pdf.config.PdfPreviewManager;
import app.plan.PlanViewHelper;

import com.google.android.material.internal.p_2;
import com.ou.android.customui.button.StepButton;
import com.ou.zhika.managers.pdfmanager.bravivo.PgCfgSlideView;

import java.util.Arrays;

public final class BraviVoValueListener implements l_2 {

  /**
   * 0 is offset, 1 columns, 2 text color, 3 box color, 4 grid count, 5 opacity and 6 scale; any
   * other value sets the font size.
   */
  public final int kind;

  public final PgCfgSlideView view;

  public BraviVoValueListener(PgCfgSlideView view, int kind) {
    super();
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final Object i(Object o) {
    switch (kind) {
      case 0: {
        //偏移Number按钮
        StepButton button = null;
        View it = (View) o;
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        // A null argument fails this check before anything changes.
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof StepButton) {
          button = (StepButton) it;
        }

        if (button != null) {
          PlanViewHelper.resetView(view);
          view.getCfg().offset = button.getNumber();
          float offset = view.getCfg().offset;
          String text;
          // Zero is shown as ±0 because the %+ format would print +0.
          if (offset == 0.0F) {
            text = "±0";
            TextView textView = button.getTextView();
            if (textView != null) {
              textView.setText(text);
            }
          } else {
            // %+.0f rounds to a whole number and always shows the sign: 3.0 gives +3, -2.0 gives
            // -2, and 0.4 gives +0, since only exact zero takes the ±0 branch. Formatting uses the
            // default locale.
            text = String.format("%+.0f", Arrays.copyOf(new Object[]{view.getCfg().offset}, 1));
            TextView textView = button.getTextView();
            if (textView != null) {
              textView.setText(text);
            }
          }
          // Saving and dispatch happen on every callback, even when the number is unchanged.
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return Unit.INSTANCE;
      }
      case 1: {
        //点击表格列数按钮
        StepButton button = null;
        View it = (View) o;
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof StepButton) {
          button = (StepButton) it;
        }

        if (button != null) {
          PlanViewHelper.resetView(view);
          // The cast truncates toward zero, so 3.7 stores 3 columns; the grid count and font size
          // branches do the same.
          view.getCfg().columns = (int) button.getNumber();
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return Unit.INSTANCE;
      }
      case 2: {
        //文本颜色回调
        int color = (Integer) o;
        PgCfgBinding binding = view.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // Text color paints btnMoreSetting, while box color in kind 3 paints btnSetting.
        binding.btnMoreSetting.setBackgroundColor(color);
        view.getCfg().textColor = color;
        p_2.getInstance().saveConfig(view.getCfg());
        view.dispatchChange();
        return Unit.INSTANCE;
      }
      case 3: {
        //边框颜色回调
        int color = (Integer) o;
        PgCfgBinding binding = view.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.btnSetting.setBackgroundColor(color);
        view.getCfg().boxColor = color;
        p_2.getInstance().saveConfig(view.getCfg());
        view.dispatchChange();
        return Unit.INSTANCE;
      }
      case 4: {
        //点阵间隔Number按钮
        StepButton button = null;
        View it = (View) o;
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof StepButton) {
          button = (StepButton) it;
        }

        if (button != null) {
          PlanViewHelper.resetView(view);
          view.getCfg().gridCount = (int) button.getNumber();
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return Unit.INSTANCE;
      }
      case 5: {
        //点阵透明度Number按钮
        StepButton button = null;
        View it = (View) o;
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof StepButton) {
          button = (StepButton) it;
        }

        if (button != null) {
          PlanViewHelper.resetView(view);
          // Opacity and scale keep the float exactly as given, without truncation.
          view.getCfg().opacity = button.getNumber();
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return Unit.INSTANCE;
      }
      case 6: {
        //点击缩放Number按钮
        StepButton button = null;
        View it = (View) o;
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof StepButton) {
          button = (StepButton) it;
        }

        if (button != null) {
          PlanViewHelper.resetView(view);
          view.getCfg().scale = button.getNumber();
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return Unit.INSTANCE;
      }
      default: {
        //点击字号Number按钮
        StepButton button = null;
        View it = (View) o;
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof StepButton) {
          button = (StepButton) it;
        }

        if (button != null) {
          PlanViewHelper.resetView(view);
          view.getCfg().fontSize = (int) button.getNumber();
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
