package com.google.android.material.transformation;

import android.animation.AnimatorSet;

/**
 * An ExpandableTransformationBehavior as the copy of its animator listener (AnimatorCallbacks kind
 * 13) reads it: b the running animation. Material keeps it private and runs its own listener, so
 * this copy sees none and its change stays here.
 */
public final class ExpandableBehaviorState {
    public final ExpandableTransformationBehavior behavior;
    public AnimatorSet b;

    public ExpandableBehaviorState(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }
}
