/*
 * No-argument callback for MyDictationActivity that opens a math captcha dialog and hands it a
 * DictationCallbacks, which clears saved data when invoked with true: kind 0 passes the
 * history-clearing callback (kind 2), any other kind the review-clearing one (kind 1).
 */
package app.dictation.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.aws.DictationCallbacks;
import app.settings.AppUtilsKt;

import com.ou.zhika.root.mydictation.MyDictationActivity;

public final class DictationLauncher implements Function0
{
    public final int kind;
    public final MyDictationActivity activity;

    public DictationLauncher(MyDictationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches set Unit before breaking, so null is never returned.
        Unit result = null;
        switch (kind) {
            default: {
                result = Unit.INSTANCE;
                int tab = MyDictationActivity.DEFAULT_TAB;
                AppUtilsKt.showMathCaptchaDialog(activity, new DictationCallbacks(1));
                break;
            }
            case 0: {
                result = Unit.INSTANCE;
                int tab = MyDictationActivity.DEFAULT_TAB;
                AppUtilsKt.showMathCaptchaDialog(activity, new DictationCallbacks(2));
                break;
            }
        }
        return result;
    }
}
