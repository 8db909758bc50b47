package app.favorites;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Favorite word row (ReviewListAdapter type 3): the word and its action button.
 */
public final class FavoriteWordHolder extends GroupedViewHolder {
    public final TextView textView;
    public final View actionView;

    public FavoriteWordHolder(View itemView) {
        super(itemView);
        this.textView = (TextView) itemView.findViewById(R.id.itemTitle);
        this.actionView = itemView.findViewById(R.id.action);
    }
}
