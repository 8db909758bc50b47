/*
 * Wraps an AndroidX view animator for chained calls: alpha and setListener forward to the wrapped
 * animator and return this wrapper, and cancel stops the running animation.
 */
package app.view;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** AndroidX's ViewPropertyAnimatorCompat under the invented name that the code uses. */
public final class ViewAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewAnimator alpha(float value) {
        animator.alpha(value);
        // Returning the wrapper keeps a chain on ViewAnimator's own methods.
        return this;
    }

    public ViewAnimator setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
