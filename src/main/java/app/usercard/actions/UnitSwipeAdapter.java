package app.usercard.actions;

import runtime.NamedPropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.e1_2;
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
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Flat list of units, each showing a word total. When swipeEnabled is set, binding a row also
 * starts a swipe on it.
 */
public final class UnitSwipeAdapter extends FlatAdapter {

    /**
     * Backs the swipeRecyclerView property keyed by delegates[0]. Binding skips all swipe handling
     * when the lookup yields null.
     */
    public final e1_2 swipeViewDelegate = new e1_2(11);
    public ActionDispatcher itemCallback;
    public boolean swipeEnabled;

    public static final PropertyKey[] delegates;

    public UnitSwipeAdapter(UserUnitsActivity activity, ArrayList datas) {
        super(R.layout.unit_item_swipe, activity, datas);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UnitViewHolder holder = (UnitViewHolder) viewHolder;
        setupItemListeners(holder, position);

        UnitEntity unit = (UnitEntity) this.items.get(position);
        String unitName = unit.unitName;
        holder.titleView.setText(unitName);

        // The info line formats the unit's computed total.
        String format = context.getString(R.string.words_count_format, unit.computeTotal());
        holder.infoView.setText(format);

        // Rebuilt on each bind, so the listener holds this row's current position.
        ClickAction clickAction = new ClickAction(this, holder, position, 8);
        holder.actionButton.setOnClickListener(clickAction);

        // In swipe mode the bound row starts swiping; otherwise an open swipe menu is closed.
        boolean enabled = this.swipeEnabled;
        e1_2 delegate = this.swipeViewDelegate;
        PropertyKey[] properties = delegates;
        if (enabled) {
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) delegate.n(properties[0]);
            if (recyclerView != null) {
                recyclerView.startSwipe(holder);
            }
        } else {
            SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) delegate.n(properties[0]);
            if (swipeRecyclerView != null) {
                // Outside swipe mode, a menu left open on any row is closed whenever a row binds.
                swipeRecyclerView.smoothCloseMenu();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView();
        return new UnitViewHolder(view);
    }

    static {
        // Property reference that keys the delegated swipe recycler view.
        NamedPropertyReference swipeRecyclerView = new NamedPropertyReference(UnitSwipeAdapter.class, "swipeRecyclerView", "getSwipeRecyclerView()Lcom/yanzhenjie/recyclerview/SwipeRecyclerView;");
        // The only key; bindHolder reads it as delegates[0].
        delegates = new PropertyKey[]{swipeRecyclerView};
    }
}
