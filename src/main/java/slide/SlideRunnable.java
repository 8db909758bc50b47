package slide;

import android.view.View;

import com.ou.android.customui.slide.SlideTouchView;

/**
 * Deferred step of a SlideTouchView: kind 0 repeats reset() once the view has been laid out, any
 * other kind finishes hide() after its scroll animation by marking the view inactive and gone.
 */
public final class SlideRunnable implements Runnable {
    public final SlideTouchView view;
    public final int kind;

    public SlideRunnable(SlideTouchView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.reset();
        } else {
            view.hidden = false;
            view.setVisibility(View.GONE);
        }
    }
}
