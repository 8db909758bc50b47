package F6;

import it.sephiroth.android.library.numberpicker.NumberPicker;

/** The number picker (b) whose buttons step its progress. */
public final class f {
    public final NumberPicker b;

    public f(NumberPicker b) {
        this.b = b;
    }
}
