package androidx.appcompat.widget;

import android.view.ViewPropertyAnimator;

/**
 * An ActionBarOverlayLayout as the copy of its top-animator listener (AnimatorCallbacks kind 4)
 * reads it: w the running top animator, k whether a fling animates it. The layout keeps both
 * package-private and runs its own listener, so this copy's changes stay here.
 */
public final class OverlayLayoutState {
    public final ActionBarOverlayLayout layout;
    public ViewPropertyAnimator w;
    public boolean k;

    public OverlayLayoutState(ActionBarOverlayLayout layout) {
        this.layout = layout;
        this.w = layout.mCurrentActionBarTopAnimator;
        this.k = layout.mAnimatingForFling;
    }
}
