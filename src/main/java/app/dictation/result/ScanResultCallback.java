package app.dictation.result;

import com.ou.zhika.root.dictation.result.DictationResultActivity;

import dictation.result.ui.DictationResultBoolAction;

import kotlin.jvm.functions.Function2;

/**
 * The result screen's scan callback (a DictationResultBoolAction of the same kind) under the name
 * the scan task uses: kind 0 reports the scan, any other kind redraws in the marked mode.
 */
public final class ScanResultCallback implements Function2 {
    public final DictationResultBoolAction action;

    public ScanResultCallback(DictationResultActivity activity, int kind) {
        this.action = new DictationResultBoolAction(activity, kind);
    }

    @Override
    public Object invoke(Object success, Object message) {
        return action.invoke(success, message);
    }
}
