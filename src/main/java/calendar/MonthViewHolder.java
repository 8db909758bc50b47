/*
 * Wraps a month row whose root view is itself a TextView, and any other root throws
 * ClassCastException. It keeps its MonthAdapter and registers ClickHandler(5, this) on the row, so
 * the handler reaches the adapter through this holder.
 */
package calendar;

import views.ClickUtils;
import work.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final MonthAdapter adapter;
    public final TextView textView;

    public MonthViewHolder(View view, MonthAdapter adapter) {
        super(view);
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;
        TextView textView = (TextView) view;
        this.textView = textView;
        ClickUtils.setClickListener(view, new ClickHandler(5, this));
    }
}
