package app.task;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Group header of the dictation mistakes list (ReviewAdapter type 0): the mistake level name.
 */
public final class LevelViewHolder extends GroupedViewHolder {
    public final TextView titleView;

    public LevelViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.title);
    }
}
