package androidx.appcompat.widget;

import android.view.View;

/** AndroidX's TooltipCompat.setTooltipText under the obfuscated name that the code calls. */
public final class m1_2 {
    private m1_2() {
    }

    public static void a(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
