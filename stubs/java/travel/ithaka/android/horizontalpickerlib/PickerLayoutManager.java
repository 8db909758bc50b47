// Stand-in for the horizontal picker layout manager of travel.ithaka horizontalpickerlib (not served
// by any registry). Written from the app's calls: a horizontal LinearLayoutManager that scales and
// fades items by their distance from the centre and tells a listener which view is centred when
// scrolling stops.
package travel.ithaka.android.horizontalpickerlib;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PickerLayoutManager extends LinearLayoutManager {

    /** Told the centred view when scrolling stops. */
    public interface OnScrollStopListener {
        void selectedView(View view);
    }

    /** Fade items as well as scaling them. */
    public boolean G;
    /** How much an item at scale distance shrinks (0..1). */
    public float E;
    /** Distance, as a fraction of the width, over which items shrink. */
    public float F;
    public OnScrollStopListener H;

    public PickerLayoutManager(int orientation) {
        super((Context) null, orientation, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || H == null) {
            return;
        }
        float mid = getWidth() / 2f;
        View centred = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(mid - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f);
            if (distance < best) {
                best = distance;
                centred = child;
            }
        }
        if (centred != null) {
            H.selectedView(centred);
        }
    }

    private void scaleChildren() {
        float mid = getWidth() / 2f;
        float reach = F * mid;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.min(reach, Math.abs(mid - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f));
            float scale = reach > 0 ? 1f - E * distance / reach : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (G) {
                child.setAlpha(scale);
            }
        }
    }
}
