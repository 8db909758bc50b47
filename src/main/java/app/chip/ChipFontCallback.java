package app.chip;

import app.chip.d_2;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.t_2;
import com.google.android.material.internal.u_2;

import app.plan.PlanViewHelper;

public final class ChipFontCallback extends PlanViewHelper {
    // kind 0: target is a Chip whose text is refreshed; any other kind: target is a text helper marked dirty
    public final int kind;
    public final Object target;
    public ChipFontCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void clearPending(int i) {
    }

    /**
     * Only non-zero kinds react: the helper's d is set and the callback from e runs only when it
     * is non-null.
     */
    @Override
    public final void setMode(int i) {
        switch (kind) {
            case 0:
                break;
            default:
                t_2 callback;
                u_2 helper = (u_2) this.target;
                helper.d = true;
                callback = (t_2) helper.e.get();
                if (callback != null) {
                    callback.a();
                }
                break;
        }
    }

    @Override
    public final void setTypefaceStyle(Typeface typeface, boolean z) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) this.target;
                d_2 settings = chip.e;
                // Reapplying the text, then requesting layout and invalidating, makes the chip
                // re-measure and redraw with the new typeface.
                chip.setText(settings.E0 ? settings.E : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
        }
        t_2 callback;
        // For non-zero kinds a true z leaves the helper untouched; only a false z flags it and
        // notifies.
        if (!z) {
            u_2 helper = (u_2) this.target;
            helper.d = true;
            callback = (t_2) helper.e.get();
            if (callback != null) {
                callback.a();
            }
        }
    }
}
