package T1;

import com.google.android.material.R;

/** Material's R.styleable arrays under the obfuscated names that the text appearance and calendar styles read. */
public final class a_2 {
    public static final int[] A = R.styleable.MaterialCalendar;
    public static final int[] G = R.styleable.MaterialTextAppearance;
    public static final int[] X = R.styleable.TextAppearance;

    private a_2() {
    }
}
