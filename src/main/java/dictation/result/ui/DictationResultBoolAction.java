/*
 * Adapts a two-argument callback that receives a flag and a string into work posted to the main
 * thread. Kind 0 builds a UiTask from the flag, the activity and the string. Any other kind runs
 * DictationResultInitAction, which receives only the flag.
 */
package dictation.result.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core2.AppCompatUtils;
import app.book.paths.RunCallbackTask;
import app.bookshelf.UiTask;

import com.ou.zhika.root.dictation.result.DictationResultActivity;

public final class DictationResultBoolAction implements Function2 {

    public final int kind;
    public final DictationResultActivity activity;

    public DictationResultBoolAction(DictationResultActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        DictationResultActivity activity = this.activity;
        int kind = this.kind;
        // obj must be a non-null Boolean; a null would throw when it is unboxed.
        boolean booleanValue = (Boolean) obj;
        String str = (String) obj2;
        switch (kind) {
            case 0: {
                int i = DictationResultActivity.DEFAULT_INDEX;
                UiTask uiTask = new UiTask(booleanValue, activity, str, 1);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(uiTask, 3));
                return unit;
            }
            default: {
                int i2 = DictationResultActivity.DEFAULT_INDEX;
                DictationResultInitAction initAction = new DictationResultInitAction(activity, booleanValue);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(initAction, 3));
                return unit;
            }
        }
    }

    /**
     * Forwards to invoke with the same two arguments.
     */
    public final Object g(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }
}
