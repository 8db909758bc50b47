/*
 * Holds the TextView found by id inside a calendar cell's view, and construction fails at once if
 * the layout lacks that child.
 */
package calendar;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public DayViewHolder(View view) {
        super(view);
        View v = view.findViewById(2131297301);
        Intrinsics.checkExpressionValueIsNotNull(v, "itemView.findViewById(R.id.textView)");
        this.textView = (TextView) v;
    }
}
