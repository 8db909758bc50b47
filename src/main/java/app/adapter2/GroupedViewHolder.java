/*
 * Base holder type; GroupedAdapter creates these and casts every bound row to it.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupedViewHolder extends RecyclerView.ViewHolder {
    public GroupedViewHolder(View view) {
        super(view);
    }
}
