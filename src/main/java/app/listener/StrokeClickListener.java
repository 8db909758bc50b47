package app.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.ou.zhika.managers.stroker.StrokerSurfaceView;
import com.ou.zhika.root.strokerslide.StrokeSlideBinding;

/**
 * Clicks on the stroke board. Mode 0 (the replay button) plays the strokes again from the first;
 * mode 1 (the board) pauses a running stroke animation or resumes a paused one.
 */
public final class StrokeClickListener implements View.OnClickListener {
    public final StrokeSlideBinding binding;
    public final int mode;

    public StrokeClickListener(StrokeSlideBinding binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        StrokerSurfaceView strokerView = binding.strokerView;
        if (mode == 0) {
            strokerView.reset();
            strokerView.startDelayed(0L);
            return;
        }
        ValueAnimator animator = strokerView.animator;
        if (animator != null && animator.isStarted()) {
            if (animator.isPaused()) {
                animator.resume();
            } else {
                animator.pause();
            }
        }
    }
}
