package app.chip;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * The text settings of a chip's drawable (Material's ChipDrawable), read through the library's
 * public API: E is the drawable's text, E0 whether the drawable draws it. A Chip draws its text
 * itself and never lets its drawable do so, so E0 is false.
 */
public final class d_2 {
    public final boolean E0;
    public final CharSequence E;

    public d_2(Chip chip) {
        ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
        this.E = drawable == null ? null : drawable.getText();
        this.E0 = false;
    }
}
