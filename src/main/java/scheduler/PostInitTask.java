package scheduler;

import app.helper.AppHelper;

/**
 * Work posted to the main thread when a background step has finished (AppHelper.postInitTask).
 * Kind 1 closes the loading indicator that AppHelper.showLoading put up, if one is showing.
 */
public final class PostInitTask implements Runnable {
    public final int kind;

    public PostInitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            AppHelper.hideLoading();
        }
    }
}
