package app.knownwords;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;

import com.ou.zhika.R;

/**
 * Row of one known word: the word and its action button.
 */
public final class WordViewHolder extends GroupedViewHolder {
    public final TextView text;
    public final View action;

    public WordViewHolder(View view) {
        super(view);
        this.text = (TextView) view.findViewById(R.id.txtWord);
        this.action = view.findViewById(R.id.btnWordAction);
    }
}
