package app.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Group header of the dictation review list (ReviewListAdapter type 0): the date and its action
 * button.
 */
public final class ReviewHeaderHolder extends GroupedViewHolder {
    public final TextView titleView;
    public final Button actionView;

    public ReviewHeaderHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.itemTitle);
        this.actionView = (Button) itemView.findViewById(R.id.action);
    }
}
