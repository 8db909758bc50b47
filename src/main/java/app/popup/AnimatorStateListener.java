/*
 * One animator listener class serves three roles chosen by mode: modes 0 and 1 restart a
 * PopupAnimator's animations in a loop, and mode 2 acts on an x_2 object when its animation ends.
 * Cancellation is recorded in canceled so that the end callback, which Android also delivers after
 * a cancel, does nothing further.
 */
package app.popup;

import app.runtime.Checks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import androidx.recyclerview.widget.x_2;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    /**
     * Modes 0 and 1 never clear this flag, so once one of their animations is canceled this
     * listener stops restarting for good; mode 2 clears it on the next end.
     */
    public boolean canceled;

    public AnimatorStateListener(PopupAnimator popupAnimator, int mode) {
        this.mode = mode;
        this.target = popupAnimator;
    }

    public AnimatorStateListener(x_2 scroller) {
        this.mode = 2;
        this.target = scroller;
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                Checks.checkParameterIsNotNull(animator, "animation");
                super.onAnimationCancel(animator);
                this.canceled = true;
                return;
            case 1:
                Checks.checkParameterIsNotNull(animator, "animation");
                super.onAnimationCancel(animator);
                this.canceled = true;
                return;
            default:
                this.canceled = true;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                Checks.checkParameterIsNotNull(animator, "animation");
                if (!this.canceled) {
                    PopupAnimator popupAnimator = (PopupAnimator) this.target;
                    // repeatIndex is incremented before the comparison, so with repeatLimit 3 the
                    // animation restarts after the first and second ends and stops at the third,
                    // when the index reaches 3.
                    if (popupAnimator.isVisible() && ++popupAnimator.repeatIndex < popupAnimator.repeatLimit) {
                        popupAnimator.repeatAnimator.start();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Checks.checkParameterIsNotNull(animator, "animation");
                if (!this.canceled) {
                    PopupAnimator popupAnimator2 = (PopupAnimator) this.target;
                    // Unlike mode 0, this branch does not increment repeatIndex, so the loop
                    // continues only while the index stays below repeatLimit. The set is restarted
                    // with its start delay reset to zero.
                    if (popupAnimator2.isVisible() && popupAnimator2.repeatIndex < popupAnimator2.repeatLimit) {
                        AnimatorSet animatorSet = popupAnimator2.animatorSet;
                        animatorSet.setStartDelay(0L);
                        animatorSet.start();
                        return;
                    }
                    return;
                }
                return;
            default:
                // A cancel in mode 2 is consumed here: the flag is reset and the end is ignored,
                // leaving the listener ready for the next animation.
                boolean wasCanceled = this.canceled;
                if (wasCanceled) {
                    this.canceled = false;
                    return;
                }
                x_2 scroller = (x_2) this.target;
                // The final animated value of z decides which of two values is written to A; it is
                // cast to Float, so z must animate float values.
                if (((Float) scroller.z.getAnimatedValue()).floatValue() == 0.0f) {
                    scroller.A = 0;
                    scroller.l(0);
                    return;
                } else {
                    scroller.A = 2;
                    scroller.s.invalidate();
                    return;
                }
        }
    }
}
