/*
 * Holds the single TextView of a text row, looked up once when the holder is created.
 */
package app.lesson2;

import android.view.View;
import android.widget.TextView;

import app.adapter2.SimpleViewHolder;

public final class TextItemViewHolder extends SimpleViewHolder {
    public final TextView textView;

    public TextItemViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(2131297460);
    }
}
