/*
 * Wraps a row whose root view is itself a TextView, and any other root throws ClassCastException.
 * It keeps the WordDao it was built for and registers ClickHandler(6, this) on the whole row, so
 * the handler reaches both fields through this holder.
 */
package calendar;

import views.ClickUtils;
import work.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    public final WordDao adapter;
    public final TextView textView;

    public ListViewHolder(View itemView, WordDao adapter) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;
        TextView textView = (TextView) itemView;
        this.textView = textView;
        ClickUtils.setClickListener(itemView, new ClickHandler(6, this));
    }
}
