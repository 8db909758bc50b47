package app.ui.text;

import android.content.Context;
import com.afollestad.materialdialogs.utils.MDUtil;
import kotlin.jvm.functions.Function0;

/** Material Dialogs' MDUtil colour helpers under the name that the colour picker calls. */
public final class ColorUtil {
    public static final ColorUtil INSTANCE = new ColorUtil();

    private ColorUtil() {
    }

    /** MDUtil.resolveColor; the defaults that mask names are null, as the callers pass them. */
    public static int resolveColor(ColorUtil util, Context context, Integer res, Integer attr, Function0<Integer> fallback, int mask) {
        return MDUtil.INSTANCE.resolveColor(context, res, attr, fallback);
    }

    public int resolveColor(Context context, Integer res, Integer attr, Function0<Integer> fallback) {
        return MDUtil.INSTANCE.resolveColor(context, res, attr, fallback);
    }

    public static boolean isColorDark(int color, double threshold) {
        return MDUtil.INSTANCE.isColorDark(color, threshold);
    }
}
