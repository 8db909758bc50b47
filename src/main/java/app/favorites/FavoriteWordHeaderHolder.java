/*
 * Keeps the title text view of a favorite words group header, found once when the row is created
 * so binding can set it directly.
 */
package app.favorites;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Group header of the favorite words list (ReviewListAdapter type 3).
 */
public final class FavoriteWordHeaderHolder extends GroupedViewHolder {
    public final TextView titleView;

    public FavoriteWordHeaderHolder(View itemView) {
        super(itemView);
        // Both header holders look up this same id; titleView is null if a layout lacks it.
        this.titleView = (TextView) itemView.findViewById(R.id.tv_lesson_item_title_text);
    }
}
