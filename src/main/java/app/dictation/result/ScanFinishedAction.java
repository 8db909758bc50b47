package app.dictation.result;

import com.ou.zhika.root.dictation.result.DictationResultActivity;

import dictation.result.ui.DictationResultCallable;

import kotlin.jvm.functions.Function0;

/**
 * The result screen's action (a DictationResultCallable of the same kind) under the name the scan
 * task uses: kind 1 resyncs the adapter once the scan has started.
 */
public final class ScanFinishedAction implements Function0 {
    public final DictationResultCallable action;

    public ScanFinishedAction(DictationResultActivity activity, int kind) {
        this.action = new DictationResultCallable(activity, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
