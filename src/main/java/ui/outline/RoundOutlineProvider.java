/*
 * Outline provider that shapes its stored view according to kind. Kinds 0 and 1 round an
 * ImageFilterButton, and any other value copies a Chip drawable's outline.
 */
package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

import drawable.ChipDrawable;

import com.google.android.material.chip.Chip;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final View view;

    public RoundOutlineProvider(View view, int n) {
        this.kind = n;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Kind 0 takes the radius as the shorter side times field f over two, so 200x100 with f of
        // 1 gives 50, which fully rounds the short ends. Kind 1 uses field g directly. Both read
        // the stored view, not the parameter.
        switch (this.kind) {
            case 0: {
                ImageFilterButton constraintLayout = (ImageFilterButton) this.view;
                int n = constraintLayout.getWidth();
                int n2 = constraintLayout.getHeight();
                outline.setRoundRect(0, 0, n, n2, (float) Math.min(n, n2) * constraintLayout.f / 2.0f);
                return;
            }
            case 1: {
                ImageFilterButton constraintLayout2 = (ImageFilterButton) this.view;
                outline.setRoundRect(0, 0, constraintLayout2.getWidth(), constraintLayout2.getHeight(), constraintLayout2.g);
                return;
            }
        }

        ChipDrawable drawable = ((Chip) this.view).e;
        // Without a chip drawable the outline only gets alpha 0.
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
