package androidx.appcompat.widget;

import android.view.View;

/**
 * AppCompat's tooltip handler (before API 26) under the obfuscated name that the tooltip helper
 * uses. Creating one hands the anchor and text to AppCompat's own handler, which shows and hides
 * the tooltip and keeps the pending (k) and shown (l) handlers itself, so those stay null here.
 */
public final class o1 {
    /** The handler waiting to show a tooltip. */
    public static o1 k;
    /** The handler whose tooltip is shown. */
    public static o1 l;

    /** The anchor view. */
    public final View a;

    public o1(View anchor, CharSequence tooltipText) {
        this.a = anchor;
        TooltipCompatHandler.setTooltipText(anchor, tooltipText);
    }

    /** Sets the handler waiting to show a tooltip. */
    public static void b(o1 handler) {
        k = handler;
    }

    /** Hides this handler's tooltip. */
    public void a() {
        TooltipCompatHandler.setTooltipText(a, null);
        if (l == this) {
            l = null;
        }
    }
}
