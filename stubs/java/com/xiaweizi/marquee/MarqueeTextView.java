// Stand-in for com.xiaweizi:marquee's MarqueeTextView (not served by the registry): a single-line
// TextView whose text scrolls from right to left, driven by a Scroller, and repeats.
package com.xiaweizi.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    /** Created on the first resumeScroll(); null until then. */
    public Scroller scroller;
    /** Scroll position the next resumeScroll() starts from. */
    public int pausedX;
    /** True while no scroll runs. */
    public boolean paused = true;
    /** True until the first scroll has started from the right edge. */
    public boolean first = true;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(null);
    }

    /** Starts or resumes scrolling from pausedX; does nothing while a scroll runs. */
    public void resumeScroll() {
        if (!paused) {
            return;
        }
        setHorizontallyScrolling(true);
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }
        int textWidth = (int) getPaint().measureText(getText() == null ? "" : getText().toString());
        if (first) {
            pausedX = -getWidth();
            first = false;
        }
        int distance = textWidth - pausedX;
        scroller.startScroll(pausedX, 0, distance, 0, Math.max(distance, 0) * 10);
        invalidate();
        paused = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller != null && scroller.isFinished() && !paused) {
            paused = true;
            pausedX = -getWidth();
            first = false;
            resumeScroll();
        }
    }
}
