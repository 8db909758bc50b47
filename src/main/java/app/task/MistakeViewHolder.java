package app.task;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Row of the dictation mistakes list (ReviewAdapter type 0): the word and its mistake count.
 */
public final class MistakeViewHolder extends GroupedViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public MistakeViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
    }
}
