package lessons;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Unit header of an online book's lesson list (ReviewListAdapter type 1).
 */
public final class UnitHeaderHolder extends GroupedViewHolder {
    public final TextView titleView;

    public UnitHeaderHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_lesson_item_title_text);
    }
}
