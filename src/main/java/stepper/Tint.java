package stepper;

import com.ou.zhika.R;

/**
 * Background tints of the favourite button, as colour resource ids.
 */
public enum Tint {
    Green(2131034164),
    Gray(R.color.fav_tint_gray),
    White(R.color.white);

    public final int colorRes;

    Tint(int colorRes) {
        this.colorRes = colorRes;
    }
}
