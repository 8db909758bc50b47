package app.usercard.actions;

import callbacks.ActivityCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.db.favorite.UnitEntity;
import app.helper.AnalyticsEvents;
import app.plan.PlanViewHelper;

import com.ou.zhika.root.usercard.UserUnitsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;

/**
 * Drag-to-reorder of the units list: a move swaps the two units' stored orders and their places in
 * the list.
 */
public final class UserUnitsCallbacks implements ActivityCallback {

    public final UserUnitsActivity activity;

    public UserUnitsCallbacks(UserUnitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Only rows of the same view type are moved.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Adapter positions count the list's header rows; units does not.
        int headers = ((SwipeRecyclerView) activity.binding.recyclerView).getHeaderCount();
        int from = source.getAdapterPosition() - headers;
        int to = target.getAdapterPosition() - headers;
        if (from == to) {
            return false;
        }
        ArrayList<UnitEntity> units = activity.units;
        UnitEntity itemFrom = units.get(from);
        UnitEntity itemTo = units.get(to);
        if (itemTo != null) {
            // A unit without a stored order takes its id as its order.
            Integer orderTo = itemTo.unitOrder != null ? itemTo.unitOrder : itemTo.unitId;
            itemTo.unitOrder = itemFrom.unitOrder != null ? itemFrom.unitOrder : itemFrom.unitId;
            itemFrom.unitOrder = orderTo;
            saveUnitOrder(itemFrom);
            saveUnitOrder(itemTo);
        }
        app.ui.util.AppUtils.swapListItemsByValue(units, itemFrom, itemTo);
        if (activity.adapter != null) {
            activity.adapter.notifyItemMoved(from, to);
        }
        AnalyticsEvents.logEvent("myCardsChangeOrder");
        PlanViewHelper.clearState();
        return true;
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // Swiping a unit away is not offered on this list; rows leave only through the delete menu.
    }

    private static void saveUnitOrder(UnitEntity unit) {
        if (unit.unitId == null || unit.unitOrder == null) {
            return;
        }
        PlanViewHelper.executeUpdate(app.util3.AppUtils.getAppConfig(),
                "REPLACE INTO UUnitOrder (unitId, unitOrder) VALUES (?, ?)",
                new Object[]{unit.unitId, unit.unitOrder});
    }
}
