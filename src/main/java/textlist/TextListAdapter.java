/*
 * Shows a list of strings in a RecyclerView, with one text_item row per entry. onCreateViewHolder
 * inflates a row and wraps it in a TextHolder. onBindViewHolder puts the string at that position
 * into the holder's TextView.
 */
package textlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ou.zhika.R;

import java.util.List;

public final class TextListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Public and replaceable. After swapping or editing it, call f() so the RecyclerView rebinds
     * its rows.
     */
    public List items;

    public TextListAdapter(Context context, List datas) {
        super();
        this.context = context;
        this.items = datas;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextHolder textHolder = (TextHolder) holder;
        // Each item must be a String, or this cast throws ClassCastException.
        String val = (String) this.items.get(position);
        TextView textHolder_text = textHolder.text;
        if (textHolder_text != null) {
            textHolder_text.setText(val.toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.text_item, parent, false);
        return new TextHolder(view);
    }

    /** notifyDataSetChanged under the obfuscated name that the number picker calls. */
    public final void f() {
        notifyDataSetChanged();
    }
}
