/*
 * Keeps four related display switches of the page config panel in step, with kind choosing which
 * flag a toggle writes. Some kinds also flip a partner switch and its flag. Each kind ignores
 * buttons that are not a Switch, writes the flags into the view's config, saves that config and
 * then calls dispatchChange. Most pairs cascade one way only: turning text on also turns the title
 * on, turning the title off turns text off, and turning the border on turns the box on.
 */
package app.bravivo;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;
import android.widget.Switch;

import app.binding.PgCfgBinding;
import app.pdf.config.PdfPreviewManager;

import com.google.android.material.internal.p_2;
import com.ou.zhika.managers.pdfmanager.bravivo.PgCfgSlideView;

public final class BraviVoCheckListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * Selects the branch in onCheckedChanged: 0 is box, 1 is text and 2 is border; any other value
   * falls through to the title branch.
   */
  public final int kind;

  public final PgCfgSlideView view;

  public BraviVoCheckListener(PgCfgSlideView view, int kind) {
    super();
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    switch (kind) {
      case 0: {
        //显示框，同时设置显示边界
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(button, "view");
        Switch toggle;
        if (button instanceof Switch) {
          toggle = (Switch) button;
        } else {
          toggle = null;
        }

        if (toggle != null) {
          // The flag is set before the binding check, so if binding is still null the config
          // changes in memory but is neither saved nor dispatched.
          view.getCfg().showBox = toggle.isChecked();
          PgCfgBinding binding = view.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          // Box mirrors into switchMain and showBorder in both directions, unlike the other kinds,
          // which cascade only one way.
          binding.switchMain.setChecked(toggle.isChecked());
          view.getCfg().showBorder = toggle.isChecked();
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return;
      }
      case 1: {
        //显示文字，打开时同时显示标题
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(button, "view");
        Switch toggle;
        if (button instanceof Switch) {
          toggle = (Switch) button;
        } else {
          toggle = null;
        }

        if (toggle != null) {
          view.getCfg().showLabel = toggle.isChecked();
          // Only switching text on cascades; switching it off leaves the title as it was.
          if (((Switch) button).isChecked()) {
            PgCfgBinding binding = view.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }

            binding.switchExtra.setChecked(toggle.isChecked());
            view.getCfg().showTitle = toggle.isChecked();
          }
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return;
      }
      case 2: {
        //显示边界，打开时同时显示框
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(button, "view");
        Switch toggle;
        if (button instanceof Switch) {
          toggle = (Switch) button;
        } else {
          toggle = null;
        }

        if (toggle != null) {
          view.getCfg().showBorder = toggle.isChecked();
          // Turning the border on also turns the box on through switchHint; turning it off leaves
          // the box shown.
          if (((Switch) button).isChecked()) {
            PgCfgBinding binding = view.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }

            binding.switchHint.setChecked(toggle.isChecked());
            view.getCfg().showBox = toggle.isChecked();
          }
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return;
      }
      default: {
        //显示标题，关闭时同时隐藏文字
        int defaultValue = PgCfgSlideView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(button, "view");
        Switch toggle;
        if (button instanceof Switch) {
          toggle = (Switch) button;
        } else {
          toggle = null;
        }

        if (toggle != null) {
          view.getCfg().showTitle = toggle.isChecked();
          // Here the cascade runs on uncheck: hiding the title also unchecks switchDetail and sets
          // showLabel false, because the toggle is unchecked at this point.
          if (!((Switch) button).isChecked()) {
            PgCfgBinding binding = view.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }

            binding.switchDetail.setChecked(toggle.isChecked());
            view.getCfg().showLabel = toggle.isChecked();
          }
          p_2.getInstance().saveConfig(view.getCfg());
          view.dispatchChange();
        }

        return;
      }
    }
  }
}
