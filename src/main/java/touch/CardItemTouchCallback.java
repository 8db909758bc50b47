/*
 * Handles drag-and-drop reordering of the user's unit cards. Movement flags are chosen from the
 * list's layout manager, and dragEnabled and swipeEnabled act as switches. On each move, two
 * UnitEntity items of the UserUnitsActivity behind cardMoveListener are swapped in their stored
 * unitOrder, in the list and through the adapter. Several callbacks clear PlanViewHelper state,
 * and drawing fades an item as it moves. Both listener fields may be null, in which case moves
 * return false and the state clearing is skipped.
 */
package touch;

import app.usercard.actions.UserUnitsCallbacks;

import android.graphics.Canvas;

import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.n0_2;

import app.db.favorite.UnitEntity;
import common.CommonUtils;
import util.ListUtils;
import app.helper.AnalyticsEvents;
import app.plan.PlanViewHelper;

import com.ou.zhika.root.usercard.UserUnitsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

public final class CardItemTouchCallback extends G_2 {
    public ItemMoveListener cardMoveListener;
    public ItemStateListener selectionListener;
    public boolean dragEnabled;
    public boolean swipeEnabled;

    // Flags as (drag, swipe): 1 up, 2 down, 4 left, 8 right
    @Override
    public int d(RecyclerView recyclerView) {
        n0_2 layoutManager = recyclerView.getLayoutManager();

        // GridLayoutManager is tested first because it is a subclass of LinearLayoutManager, as
        // the cast relies on; otherwise the linear branch would catch grids too. With drag 15
        // (1+2+4+8), swipe 3 or 12 runs across the grid's orientation.
        if (layoutManager instanceof GridLayoutManager) {
            // Grid layouts drag in every direction
            if (((LinearLayoutManager) layoutManager).p == LinearLayoutManager.HORIZONTAL) {
                return G_2.h(15, 3);
            } else {
                return G_2.h(15, 12);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Linear layouts drag along the orientation and swipe across it
            if (((LinearLayoutManager) layoutManager).p == LinearLayoutManager.HORIZONTAL) {
                // A horizontal list drags with 12 (left and right) and swipes with 3 (up and
                // down), and a vertical list swaps the two.
                return G_2.h(12, 3);
            } else {
                return G_2.h(3, 12);
            }
        }
        // Any other layout manager, or none, gets 0 for both flags, so nothing can be dragged or
        // swiped.
        return G_2.h(0, 0);
    }

    @Override
    public boolean f() {
        return dragEnabled;
    }

    @Override
    public boolean g() {
        return swipeEnabled;
    }

    @Override
    public boolean j(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (cardMoveListener != null) {
            // cardMoveListener must be a UserUnitsCallbacks, since any other implementation throws
            // ClassCastException here.
            UserUnitsCallbacks viewCallback = (UserUnitsCallbacks) cardMoveListener;

            if (source.e == target.e) {
                int fromPosition = source.c();
                UserUnitsActivity activity = viewCallback.activity;
                // Adapter positions include the SwipeRecyclerView header rows, so the header count
                // is subtracted to index units. With one header, positions 3 and 5 become indices
                // 2 and 4.
                int adjustedFromPosition = fromPosition - ((SwipeRecyclerView) activity.binding.recyclerView).getHeaderCount();

                int toPosition = target.c();
                int adjustedToPosition = toPosition - ((SwipeRecyclerView) activity.binding.recyclerView).getHeaderCount();

                if (adjustedFromPosition != adjustedToPosition) {
                    ArrayList<UnitEntity> units = activity.units;
                    UnitEntity itemFrom = units.get(adjustedFromPosition);
                    UnitEntity itemTo = units.get(adjustedToPosition);

                    if (itemTo != null) {
                        // Swap orders, falling back to the id when no order is set
                        Integer currentTo = itemTo.unitOrder;
                        if (currentTo == null) currentTo = itemTo.id;
                        Integer currentFrom = itemFrom.unitOrder;
                        itemTo.unitOrder = currentFrom == null ? itemFrom.id : currentFrom;
                        itemFrom.unitOrder = currentTo;

                        CommonUtils.saveUnitOrder(itemFrom);
                        CommonUtils.saveUnitOrder(itemTo);
                    }

                    // The two entries also trade places in units before adapter.h receives the
                    // same indices.
                    ListUtils.swapListItemsByValue(units, itemFrom, itemTo);
                    b0_2 adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.h(adjustedFromPosition, adjustedToPosition);
                    }

                    AnalyticsEvents.logEvent("myCardsChangeOrder");
                    PlanViewHelper.clearState();

                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.a(recyclerView, viewHolder);

        // When a selection listener is set, only PlanViewHelper state is cleared; the listener
        // itself is not called.
        if (selectionListener != null) {
            int state = UserUnitsActivity.DRAG_STATE;
            PlanViewHelper.clearState();
        }
    }

    @Override
    public void k(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Action state 0 is skipped here.
        if (selectionListener != null && actionState != 0) {
            int state = UserUnitsActivity.DRAG_STATE;
            PlanViewHelper.clearState();
        }
    }

    @Override
    public void l(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void i(Canvas canvas, RecyclerView recyclerView,
                  RecyclerView.ViewHolder viewHolder, float dX, float dY,
                  int actionState, boolean isCurrentlyActive) {
        // Action state 1: fade the item by how far it has moved
        if (actionState == 1) {
            n0_2 layoutManager = recyclerView.getLayoutManager();
            float offset = 1.0f;

            if (layoutManager instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) layoutManager).p == LinearLayoutManager.HORIZONTAL) {
                    // A horizontal list swipes vertically, so alpha falls with dY over the item's
                    // height, while a vertical list uses dX over its width. For example, a width
                    // of 400 and a dX of 100 give an alpha of 0.75.
                    offset = 1.0f - (float) Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (((LinearLayoutManager) layoutManager).p == LinearLayoutManager.VERTICAL) {
                    offset = 1.0f - (float) Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }

            viewHolder.itemView.setAlpha(offset);
        }

        // The base drawing runs after the alpha is set, for every action state.
        super.i(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
