package actions;

import com.ou.zhika.root.dictation.running.DictationRunningActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred steps of the running dictation, chosen by kind: 0 leaves the dictation (quit confirmed
 * in the pause dialog), 1 restarts the countdown for the word just shown when auto-scroll is on,
 * 2 plays the shown word's sounds, 3 resumes a countdown paused for the dialog, 4 starts the
 * countdown.
 */
public final class ActivityAction implements Function0 {
    public final DictationRunningActivity activity;
    public final int kind;

    public ActivityAction(DictationRunningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DictationRunningActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (app.util3.AppUtils.getLessonManager().autoScroll) {
                    activity.startTimer();
                }
                break;
            case 2:
                activity.queueCurrentSounds();
                break;
            case 3:
                if (activity.countdownTimer.paused) {
                    ListListener.resumeTimer(activity.countdownTimer);
                }
                break;
            default:
                activity.startTimer();
                break;
        }
        return Unit.INSTANCE;
    }
}
