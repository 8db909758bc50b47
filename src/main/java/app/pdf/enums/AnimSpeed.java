package app.pdf.enums;

import com.ou.zhika.R;

import app.util4.AppUtils;

/**
 * Stroke animation speed. value is the number stored in the settings.
 */
public enum AnimSpeed {
    Slow(0),
    Default(1),
    Fast(2);

    public static final Object Companion = new Object();

    private final int value;

    AnimSpeed(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /** Seconds the stroke animation spends on one stroke: 1.5 slow, 1 default, 0.5 fast. */
    public final float getAnimtime() {
        switch (this) {
            case Slow:
                return 1.5f;
            case Fast:
                return 0.5f;
            default:
                return 1.0f;
        }
    }

    public final String getName() {
        switch (this) {
            case Slow:
                return AppUtils.getString(R.string.stroke_speed_slow);
            case Fast:
                return AppUtils.getString(R.string.stroke_speed_fast);
            default:
                return AppUtils.getString(R.string.stroke_speed_default);
        }
    }

    public final int getIcon() {
        switch (this) {
            case Slow:
                return R.drawable.icon_speed_slow;
            case Fast:
                return R.drawable.icon_speed_fast;
            default:
                return R.drawable.icon_speed_default;
        }
    }

    /** Position in the settings choice list, which offers Slow, Default, Fast in that order. */
    public final int getIndexOfAll() {
        return ordinal();
    }
}
