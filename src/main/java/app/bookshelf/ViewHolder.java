/*
 * Looks up the three text views and two buttons of a list row once, by fixed view ids, and keeps
 * them in final fields so the row's views can be reached again without searching.
 */
package app.bookshelf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

public final class ViewHolder extends BaseViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * Each cast assumes the row layout has a view of that type at that id.
     */
    public ViewHolder(View view) {
        super();
        titleView = (TextView) view.findViewById(2131297460);
        subtitleView = (TextView) view.findViewById(2131297436);
        detailView = (TextView) view.findViewById(2131297366);
        primaryButton = (Button) view.findViewById(2131296443);
        secondaryButton = (Button) view.findViewById(2131296522);
    }
}
