package app.anim;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows or hides a view around its animation: mode 0 (slide in) makes the view visible when the
 * animation starts, mode 1 (slide out) removes it from the layout when the animation ends.
 */
public final class ViewAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int mode;

    public ViewAnimationListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (mode == 0) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (mode == 1) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
