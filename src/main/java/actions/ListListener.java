/*
 * Runs the click of one running-dictation button: each instance pairs the activity with a kind,
 * and onClick switches on that kind, reading the activity's binding and the lesson manager. The
 * countdown's state lives in the shared CountdownTimer's running and paused flags and in its
 * handler and tick. stopTimer drops the pending tick and clears running; resumeTimer sets running,
 * posts the tick 100 ms later and clears paused. Moving to another word saves the drawing state
 * and the drawing first.
 */
package actions;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import app.binding.FavIconHolder;
import app.callback.DispatchLambda;
import app.core2.AppCompatUtils;
import app.dictation2.DictationManager;
import app.handler.DispatchTask;
import app.pdf.enums.LineWeight;
import app.pdf.enums.WeightFactory;
import app.picker.WeightPicker;
import app.plan.PlanViewHelper;
import app.settings.AppUtilsKt;

import com.ou.zhika.root.dictation.running.DictationRunningActivity;

import java.util.Arrays;
import java.util.List;

import timer.CountdownTimer;

/**
 * Buttons of the running-dictation screen, one action per kind: 0 pen width, 1 show/hide the
 * character frame, 2 previous word, 3 pause/resume the countdown, 4 next word, 5 clear the board,
 * 6 play the word, 7 play the word's reference hint, 8 pause (the back-key dialog), 9 show/hide
 * the answer, 10 pen colour.
 */
public final class ListListener implements View.OnClickListener {
    public final DictationRunningActivity activity;
    public final int kind;

    public ListListener(DictationRunningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DictationRunningActivity activity = this.activity;
        FavIconHolder binding = activity.binding;
        DictationManager manager = app.util3.AppUtils.getLessonManager();
        switch (this.kind) {
            case 0: {
                List<LineWeight> weights = Arrays.asList(LineWeight.Weight2, LineWeight.Weight3, LineWeight.Weight4, LineWeight.Weight5);
                // The current width is mapped back to a LineWeight from the drawing view's paint
                // width; the weight that is picked goes to DispatchLambda kind 6 together with the
                // clicked view.
                LineWeight current = WeightFactory.weightOf(binding.drawingView.getPaintWidth(true));
                WeightPicker.show(activity, view, weights, current, new DispatchLambda(activity, 6, view));
                return;
            }
            case 1: {
                // The new state is the opposite of the current one, and the toggle button is
                // selected while the frame row is hidden.
                boolean hide = !PlanViewHelper.isHidden(binding.extraRow);
                PlanViewHelper.setInvisible(binding.extraRow, hide);
                binding.borderToggle.setSelected(hide);
                return;
            }
            case 2: {
                activity.saveDrawingState();
                activity.saveDrawing();
                String word = manager.prevQuestion();
                // When prevQuestion returns null, nothing else changes: the shown word and the
                // countdown stay as they were.
                if (word != null) {
                    restartTimerIfRunning(activity);
                    activity.showWord(word);
                }
                return;
            }
            case 3: {
                CountdownTimer timer = activity.countdownTimer;
                // There are three cases: a running countdown becomes paused and stopped, a paused
                // one resumes, and one that is neither (never started, or cleared by next-word)
                // starts afresh. For example, running gives paused true and running false, so the
                // button ends up selected.
                if (timer.running) {
                    timer.paused = true;
                    stopTimer(timer);
                } else if (timer.paused) {
                    resumeTimer(timer);
                } else {
                    activity.startTimer();
                }
                view.setSelected(!timer.running);
                return;
            }
            case 4: {
                activity.saveDrawingState();
                activity.saveDrawing();
                CountdownTimer timer = activity.countdownTimer;
                // Clearing paused after the stop means the pause button next calls startTimer
                // rather than resuming the old countdown.
                stopTimer(timer);
                timer.paused = false;
                activity.goToNextWord(0.0f);
                return;
            }
            case 5:
                binding.drawingView.clearDrawAndHistory();
                return;
            case 6: {
                String word = manager.currentQuestion;
                if (word != null) {
                    DictationRunningActivity.queueWordSound(activity, word);
                }
                return;
            }
            case 7: {
                String word = manager.currentQuestion;
                if (word != null) {
                    activity.showWordHint(word);
                }
                // The tip flag is stored as the string "true", and it is written even when there
                // is no current word.
                AppCompatUtils.getAppContext().getSharedPreferences("Common_Pref", Context.MODE_PRIVATE).edit()
                        .putString("Dictation_ShowedBtnTipIsClicked01", "true").apply();
                return;
            }
            case 8:
                // A synthesised back-key press goes through the activity's own onKeyDown, the same
                // handler that a hardware back key reaches.
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                return;
            case 9:
                PlanViewHelper.setGone(binding.wordText, !PlanViewHelper.isHidden(binding.wordText));
                return;
            // Kind 10 and any unlisted kind land here; the picker starts from the colour view's
            // background colour and reports to ActionDispatcher kind 16.
            default:
                AppCompatUtils.showColorPickerDialog(AppUtilsKt.getBackgroundColor(binding.colorView), activity,
                        new app.callback3.ActionDispatcher(16, activity));
        }
    }

    /**
     * The pending tick is removed before running is cleared; paused is left alone, so each caller
     * sets it itself.
     */
    private static void stopTimer(CountdownTimer timer) {
        ((Handler) timer.handler).removeCallbacks((DispatchTask) timer.tick);
        timer.running = false;
    }

    /** Restarts the ticks of a paused countdown (also used by ActivityAction kind 3). */
    static void resumeTimer(CountdownTimer timer) {
        timer.running = true;
        ((Handler) timer.handler).postDelayed((DispatchTask) timer.tick, 100);
        timer.paused = false;
    }

    private static void restartTimerIfRunning(DictationRunningActivity activity) {
        CountdownTimer timer = activity.countdownTimer;
        // A stopped or paused countdown is left alone; a running one has its queued tick removed
        // before startTimer runs again.
        if (timer.running) {
            stopTimer(timer);
            activity.startTimer();
        }
    }
}
