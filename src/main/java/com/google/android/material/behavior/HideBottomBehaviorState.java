package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

/**
 * A HideBottomViewOnScrollBehavior as the copy of its animator listener (AnimatorCallbacks kind 3)
 * reads it: d the running animator. Material keeps it private and runs its own listener, so this
 * copy sees none and its change stays here.
 */
public final class HideBottomBehaviorState {
    public final HideBottomViewOnScrollBehavior behavior;
    public ViewPropertyAnimator d;

    public HideBottomBehaviorState(HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }
}
