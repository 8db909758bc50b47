/*
 * Animator listener for a circular reveal with two behaviors, picked by mode. Mode 0 builds the
 * widget's reveal cache when the animation starts and destroys it when the animation ends. Any
 * other mode leaves the start step to the superclass and, at the end, sets the reveal radius to
 * Float.MAX_VALUE.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CircularRevealWidget view;

    public RevealAnimatorListener(CircularRevealWidget view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.view.buildCircularRevealCache();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.view.destroyCircularRevealCache();
                return;
            default: {
                // Reset the radius to Float.MAX_VALUE once the animation has finished
                CircularRevealWidget view = this.view;
                RevealInfo revealInfo = view.getRevealInfo();
                revealInfo.radius = Float.MAX_VALUE;
                // The RevealInfo is changed in place and then set again, so the widget receives
                // the change through setRevealInfo rather than through the change alone.
                view.setRevealInfo(revealInfo);
                return;
            }
        }
    }
}
