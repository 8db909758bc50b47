/*
 * Reports transfer progress as a whole percentage to a Kotlin function, with mode choosing how the
 * target is cast before the call.
 */
package app.aws;

import app.callback3.ActionDispatcher;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class PercentProgressListener implements CosXmlProgressListener
{
    public final kotlin.jvm.functions.Function1 target;

    public final int mode;

    public PercentProgressListener(int index, kotlin.jvm.functions.Function1 activityCallback) {
        target = activityCallback;
        mode = index;
    }

    @Override
    public final void onProgress(long completed, long total) {
        // Mode 0 requires target to be an ActionDispatcher, and modes 2 and 3 require a
        // DictationCallbacks. Any other type throws ClassCastException. Mode 1 and the default
        // call target directly.
        switch (mode) {
            case 0: {
                // Float division is followed by truncation. 512 of 2048 gives 0.25 * 100 = 25, and
                // 2047 of 2048 gives 99, so 100 appears only when completed equals total. 0 of 0
                // is NaN, which casts to 0, while a positive count over 0 is infinity and casts to
                // Integer.MAX_VALUE.
                Integer progress = (int) ((((float) completed / (float) total) * 100));
                ((ActionDispatcher) target).invoke(progress);
                break;
            }
            case 1: {
                Integer number = (int) ((((float) completed / (float) total) * 100));
                target.invoke(number);
                break;
            }
            case 2: {
                Integer number = (int) ((((float) completed / (float) total) * 100));
                ((DictationCallbacks) target).invoke(number);
                break;
            }
            case 3:
                Integer value = (int) ((((float) completed / (float) total) * 100));
                ((DictationCallbacks) target).invoke(value);
                break;
            default: {
                Integer percent = (int) ((((float) completed / (float) total) * 100));
                target.invoke(percent);
                break;
            }
        }
    }
}
