// Stand-in for kprogresshud's KProgressHUD (io.github.rupinderjeet, not served by any registry):
// a plain dialog with a progress bar and a label, for the members the app's progress HUD uses.
package io.github.rupinderjeet.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style {
        SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE
    }

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView label;
    private final GradientDrawable background = new GradientDrawable();
    private int maxProgress = 100;
    private boolean autoDismiss = true;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        background.setColor(0xB0000000);
        box.setBackground(background);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(maxProgress);
        label = new TextView(context);
        label.setTextColor(0xFFFFFFFF);
        box.addView(progressBar);
        box.addView(label);
        dialog.setContentView(box);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        progressBar.setIndeterminate(style == Style.SPIN_INDETERMINATE);
        return this;
    }

    public KProgressHUD setWindowColor(int color) {
        background.setColor(color);
        return this;
    }

    public KProgressHUD setCornerRadius(float radius) {
        background.setCornerRadius(radius);
        return this;
    }

    public KProgressHUD setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        progressBar.setMax(maxProgress);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    /** Shows progress; with auto-dismiss on, reaching the maximum closes the HUD. */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        if (autoDismiss && progress >= maxProgress) {
            dismiss();
        }
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
