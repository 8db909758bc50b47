/*
 * Defers one of two activity dialogs. Kind 0 shows the selection tip and any other kind shows the
 * clear dialog. DictationResultItemListener uses kind 0 and DictationResultInitAction uses kind 1,
 * each through a run-once key.
 */
package dictation.result.ui;

import com.ou.zhika.root.dictation.result.DictationResultActivity;

public final class DictationResultRunnable implements Runnable {

    public final int kind;
    public final DictationResultActivity activity;

    public DictationResultRunnable(DictationResultActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DictationResultActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = DictationResultActivity.DEFAULT_INDEX;
                activity.showSelectionTip();
                return;
            default:
                int i2 = DictationResultActivity.DEFAULT_INDEX;
                activity.showClearDialog();
                return;
        }
    }
}
