/*
 * Keeps the title view of a known-words group header for the adapter to set.
 */
package app.knownwords;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;

import com.ou.zhika.R;

/**
 * Group header of the known-words list.
 */
public final class HeaderViewHolder extends GroupedViewHolder {
    public final TextView title;

    public HeaderViewHolder(View view) {
        super(view);
        // Found once by txtHeader so each rebind reuses it.
        this.title = (TextView) view.findViewById(R.id.txtHeader);
    }
}
