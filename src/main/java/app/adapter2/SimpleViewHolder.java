/*
 * Base holder for FlatAdapter rows; DragCallback dims only holders of this type while they are
 * dragged.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
