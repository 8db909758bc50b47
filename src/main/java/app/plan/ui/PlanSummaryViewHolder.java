package app.plan.ui;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Row of the save-to-plan list (ReviewAdapter type 2): the plan name and its word count.
 */
public final class PlanSummaryViewHolder extends GroupedViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public PlanSummaryViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
    }
}
