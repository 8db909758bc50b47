/*
 * Feeds a list picker: getView binds each PickerItem into the platform's single-TextView row,
 * reusing a given TextView, and shows the entry that is the very object held in selectedItem in
 * bold. selectedItem is public and not final, so setting it takes effect on the next bind of each
 * row.
 */
package app.picker;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * List adapter of a list picker: one row per item showing its title and icon; the selected item is
 * shown in bold.
 */
public final class PickerAdapter extends BaseAdapter {
    public final List<? extends PickerItem> items;
    public PickerItem selectedItem;

    public PickerAdapter(List<? extends PickerItem> items, PickerItem selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, and the adapter does not declare stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
        PickerItem item = items.get(position);
        view.setText(item.getTitle());
        view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        // Compares by identity: an equal but distinct item stays normal, and a null selectedItem
        // leaves every row normal.
        view.setTypeface(null, item == selectedItem ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
