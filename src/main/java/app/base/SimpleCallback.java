package app.base;

import app.helper.AppHelper;

import com.ou.zhika.R;

/**
 * Follow-up that a background job runs when it is done; kind 7 reports that every card page was
 * saved to the album.
 */
public final class SimpleCallback implements Runnable {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                AppHelper.showResToast(R.string.alert_save_done);
                return;
            default:
                throw new IllegalArgumentException("Unknown callback kind " + this.kind);
        }
    }
}
