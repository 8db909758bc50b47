/*
 * Binds a list of DetailSortItem entries to rows that each show a switch and a title. On each bind
 * the switch is set from the item's checked flag and the title shows the item's localized name.
 * The title takes one of two colors depending on checked, and a MultiActionClickListener receives
 * the adapter, holder, item and position. Rows are created by inflating the base adapter's item
 * view into a SwitchViewHolder.
 */
package app.switchlist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.e1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.FlatAdapter;
import app.core2.AppCompatUtils;
import app.dictionary.ui.MultiActionClickListener;
import app.helper.AppHelper;

import com.ou.zhika.app.ate.TEApplication;

import dictionary.sort.DetailSortItem;

import java.util.List;

public final class SwitchListAdapter extends FlatAdapter {
    public e1_2 popup;

    public SwitchListAdapter(int i, Context context, List list) {
        super(i, context, list);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Works only with holders made by onCreateViewHolder and with items that are
        // DetailSortItem; any other type throws ClassCastException.
        SwitchViewHolder switchHolder = (SwitchViewHolder) viewHolder;
        setupItemListeners(switchHolder, i);
        DetailSortItem detailSortItem = (DetailSortItem) this.items.get(i);
        boolean checked = detailSortItem.checked;
        Switch switchView = switchHolder.switchView;
        // Setting the checked state on every bind keeps a recycled holder from showing the state
        // of the previous row.
        switchView.setChecked(checked);
        switchHolder.titleView.setText(detailSortItem.item.getLocalizedName());
        TextView textView = switchHolder.titleView;
        // The checked flag picks which of the two color resources the title uses.
        if (detailSortItem.checked) {
            Context appContext = TEApplication.appContext;
            textView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034258));
        } else {
            Context appContext = TEApplication.appContext;
            textView.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034253));
        }
        // The listener is replaced on every bind, so it always holds this row's item and position
        // rather than those of a recycled row.
        switchView.setOnClickListener(new MultiActionClickListener(this, switchHolder, detailSortItem, i, switchHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SwitchViewHolder(inflateItemView());
    }
}
