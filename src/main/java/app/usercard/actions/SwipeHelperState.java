package app.usercard.actions;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The item-touch helper of a SwipeRecyclerView as UnitSwipeAdapter's copy of
 * ItemTouchHelper.startSwipe reads it (the list keeps its helper private): mRecyclerView is the
 * list, m gives its movement flags, mVelocityTracker, i and h are the tracker and drag offsets of
 * the gesture to start, and s starts it through the list's own helper.
 */
public final class SwipeHelperState {
    public final RecyclerView mRecyclerView;
    public final Flags m;
    public VelocityTracker mVelocityTracker;
    public float i;
    public float h;

    public SwipeHelperState(SwipeRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        this.m = new Flags(recyclerView);
    }

    /** Starts swiping (action state 1) or dragging (2) the holder. */
    public void s(RecyclerView.ViewHolder holder, int actionState) {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        SwipeRecyclerView list = (SwipeRecyclerView) mRecyclerView;
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            list.startDrag(holder);
        } else {
            list.startSwipe(holder);
        }
    }

    /**
     * The movement flags of the list's rows: sideways swipes in a vertical list (up and down in a
     * horizontal one), and none while swiping rows is off.
     */
    public static final class Flags {
        public final SwipeRecyclerView list;

        Flags(SwipeRecyclerView list) {
            this.list = list;
        }

        public int d(RecyclerView recyclerView) {
            if (!list.isItemViewSwipeEnabled()) {
                return 0;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            boolean horizontal = layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
            int swipeFlags = horizontal ? (ItemTouchHelper.UP | ItemTouchHelper.DOWN) : (ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            return ItemTouchHelper.Callback.makeMovementFlags(0, swipeFlags);
        }
    }
}
