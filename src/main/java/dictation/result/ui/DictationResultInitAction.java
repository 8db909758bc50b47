/*
 * Prepares the result screen once its mode is known. It resets the sort order, stores the
 * marked-mode flag as the checkbox flag, refreshes the buttons and the adapter, and saves a
 * history record whose id it keeps. When the lesson has more than one word, it also shows a swipe
 * hint on the list and, once per key, the clear dialog.
 */
package dictation.result.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ButtonGridBinding;
import app.core2.AppCompatUtils;
import app.dictation2.DictationManager;
import app.dictation4.DictationHistory;
import app.edge.OneTimeRunner;
import app.ui.util.DictationNavigator;
import app.util3.AppUtils;

import com.ou.zhika.root.dictation.result.DictationResultActivity;

public final class DictationResultInitAction implements Function0 {

    public final DictationResultActivity activity;
    public final boolean markedMode;

    public DictationResultInitAction(DictationResultActivity activity, boolean z) {
        this.activity = activity;
        this.markedMode = z;
    }

    @Override
    public final Object invoke() {
        DictationResultActivity activity = this.activity;
        activity.isSortAscending = false;
        boolean z = activity.isShowCheckbox = this.markedMode;
        activity.updateButtons();
        activity.syncAdapterState();
        Object history = DictationHistory.defaultValue;
        AppUtils.getHistoryStore().getClass();
        // History is saved with the same flag, and the returned id is kept on the activity.
        activity.lastSavedId = DictationHistory.saveHistory(z);
        Object companion = DictationManager.Companion;
        if (AppUtils.getLessonManager().words.size() > 1) {
            ButtonGridBinding dictationResultBinding = activity.binding;
            // binding is a late-initialized property; reaching this point before it is set throws
            // UninitializedPropertyAccessException.
            if (dictationResultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatUtils.loadRecyclerData("DictationResultSwipTip", dictationResultBinding.list, 1);
            Object runnerCompanion = OneTimeRunner.Companion;
            // Runs DictationResultRunnable kind 1, the clear dialog, under a fixed key, so the
            // once-runner skips it after the first run.
            DictationNavigator.getOnceRunner().runOnce(new DictationResultRunnable(activity, 1), "DictationResultShowOncePop");
        }
        return Unit.INSTANCE;
    }
}
