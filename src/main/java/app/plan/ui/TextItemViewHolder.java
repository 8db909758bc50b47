package app.plan.ui;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Group header of the save-to-plan list (ReviewAdapter type 2); textView is null if the row lacks
 * that view id.
 */
public final class TextItemViewHolder extends GroupedViewHolder {
    public final TextView textView;

    public TextItemViewHolder(View itemView) {
        super(itemView);
        this.textView = (TextView) itemView.findViewById(R.id.tvTitle);
    }
}
