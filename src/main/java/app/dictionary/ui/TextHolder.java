/*
 * Holds the one text view, found by id, that TextListAdapter fills with a string for each row.
 */
package app.dictionary.ui;

import com.ou.zhika.R;

import android.view.View;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

public final class TextHolder extends BaseViewHolder {
    public final TextView textView;

    public TextHolder(View view) {
        this.textView = (TextView) view.findViewById(R.id.txt);
    }
}
