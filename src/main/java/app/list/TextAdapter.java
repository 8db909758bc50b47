/*
 * Shows a list of strings in a RecyclerView: each row view comes from the FlatAdapter base, is
 * wrapped in a TextHolder, gets the base's item listeners and then the string at its position, so
 * every entry must be a String.
 */
package app.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.FlatAdapter;

import java.util.List;

public final class TextAdapter extends FlatAdapter {
    public TextAdapter(int layoutRes, Context context, List items) {
        super(layoutRes, context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(inflateItemView());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int position) {
        TextHolder viewHolder = (TextHolder) viewHolder1;
        setupItemListeners(viewHolder, position);
        String t = (String) items.get(position);
        viewHolder.textView.setText(t);
    }
}
