/*
 * Row holder for TextAdapter; it looks up its TextView once when created, so each bind only sets
 * text.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import app.adapter2.SimpleViewHolder;

public final class TextHolder extends SimpleViewHolder {
    public final TextView textView;

    public TextHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(2131297460);
    }
}
