/*
 * A flat adapter for the units list, where each row shows a unit's name, a word count from
 * computeTotal and a more button. Binding a row also drives the swipe state of the enclosing
 * SwipeRecyclerView. That view is read from swipeViewDelegate under the key in the static
 * delegates array. With swipeEnabled set, a bound row starts a swipe the way
 * ItemTouchHelper.startSwipe does; otherwise any open swipe menu is closed.
 */
package app.usercard.actions;

import runtime.NamedPropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.e1_2;
import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.FlatAdapter;
import app.db.favorite.UnitEntity;
import app.dictation.ClickAction;
import app.ui2.ActionDispatcher;
import com.ou.zhika.R;
import com.ou.zhika.root.usercard.UserUnitsActivity;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import core.callback.PropertyKey;
import pagecache.PageCacheHolder;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnitSwipeAdapter extends FlatAdapter {

    public final e1_2 swipeViewDelegate = new e1_2(11);
    public ActionDispatcher itemCallback;
    public boolean swipeEnabled;

    /**
     * Holds one property reference, built in the static block below and used as the lookup key
     * into swipeViewDelegate.
     */
    public static final PropertyKey[] delegates;

    public UnitSwipeAdapter(UserUnitsActivity activity, ArrayList datas) {
        super(R.layout.unit_item_swipe, activity, datas);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UnitViewHolder holder = (UnitViewHolder) viewHolder;
        setupItemListeners(holder, position);

        UnitEntity unit = (UnitEntity) this.items.get(position);
        String unitName = unit.unitName;
        holder.titleView.setText(unitName);

        // The count comes from computeTotal on each bind, so it reflects the unit's current
        // contents.
        String format = context.getString(R.string.words_count_format, unit.computeTotal());
        holder.infoView.setText(format);

        ClickAction clickAction = new ClickAction(this, holder, position, 8);
        holder.actionButton.setOnClickListener(clickAction);

        // In swipe mode the bound row starts swiping; otherwise an open swipe menu is closed.
        boolean enabled = this.swipeEnabled;
        e1_2 delegate = this.swipeViewDelegate;
        PropertyKey[] properties = delegates;
        if (enabled) {
            // Null when no recycler view is stored under the key; the bind then ends after the row
            // text and listener are set.
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) delegate.n(properties[0]);
            if (recyclerView != null) {
                recyclerView.setItemViewSwipeEnabled(recyclerView.isItemViewSwipeEnabled());
                SwipeHelperState itemTouchHelper = new SwipeHelperState(recyclerView);
                RecyclerView attachedRv = itemTouchHelper.mRecyclerView;
                int movementFlags = itemTouchHelper.m.d(attachedRv);

                WeakHashMap cache = PageCacheHolder.cache;
                int direction = G_2.b(movementFlags, attachedRv.getLayoutDirection());

                // ItemTouchHelper keeps swipe directions in bits 8 to 15 of the movement flags. If
                // none is set, swiping is off and only the error below is logged.
                if ((direction & 0xff00) != 0) {
                    RecyclerView.ViewHolder viewHolder1 = holder;
                    // A swipe is started only for a row whose view is a direct child of the
                    // helper's RecyclerView; any other row logs and returns.
                    if (viewHolder1.itemView.getParent() != itemTouchHelper.mRecyclerView) {
                        Log.e("ItemTouchHelper", "Start swipe has been called with a view holder which is not a child of the RecyclerView controlled by this ItemTouchHelper.");
                        return;
                    }
                    // The previous tracker is recycled before a fresh one is obtained, so samples
                    // from an earlier gesture do not carry into this swipe.
                    VelocityTracker velocityTracker = itemTouchHelper.mVelocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    itemTouchHelper.mVelocityTracker = VelocityTracker.obtain();
                    itemTouchHelper.i = 0.0f;
                    itemTouchHelper.h = 0.0f;
                    itemTouchHelper.s(viewHolder1, 1);
                    return;
                }
                Log.e("ItemTouchHelper", "Start swipe has been called but swiping is not enabled");
            }
        } else {
            // With swipe mode off, each bind animates any open menu shut.
            SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) delegate.n(properties[0]);
            if (swipeRecyclerView != null) {
                swipeRecyclerView.smoothCloseMenu();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView();
        return new UnitViewHolder(view);
    }

    static {
        // Property reference that keys the delegated swipe recycler view.
        NamedPropertyReference swipeRecyclerView = new NamedPropertyReference(UnitSwipeAdapter.class, "swipeRecyclerView", "getSwipeRecyclerView()Lcom/yanzhenjie/recyclerview/SwipeRecyclerView;");
        // Its only entry is read as properties[0] in bindHolder.
        delegates = new PropertyKey[]{swipeRecyclerView};
    }
}
