package app.listeners;

import app.helper.AppHelper;

import com.ou.zhika.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm action of a dialog. kind 27 is "watch a reward ad" on the practice screen: no ad network
 * is built into this app, so no ad can be shown and no reward is granted; the user is told so.
 */
public final class ActionListener implements Function0 {
    public final int kind;

    public ActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
                AppHelper.showResToast(R.string.ad_unavailable);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown action kind " + this.kind);
        }
    }
}
