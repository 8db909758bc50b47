package app.plan;

import android.animation.Animator;

/** Told when its animator starts, ends or is cancelled (AnimatorCallbacks kind 7). */
public interface PlanAnimator {
    void onAnimatorStart(Animator animator);

    void onAnimatorEnd();

    void onAnimatorCancel();
}
