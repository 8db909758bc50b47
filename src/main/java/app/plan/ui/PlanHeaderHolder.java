package app.plan.ui;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Group header of a plan day's lesson list (ReviewListAdapter type 2).
 */
public final class PlanHeaderHolder extends GroupedViewHolder {
    public final TextView titleView;

    public PlanHeaderHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_lesson_item_title_text);
    }
}
