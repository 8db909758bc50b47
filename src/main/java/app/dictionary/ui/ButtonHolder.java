/*
 * Holds the one button of a row view, found by id, which MoreButtonAdapter fills with text and a
 * click handler.
 */
package app.dictionary.ui;

import com.ou.zhika.R;

import android.view.View;
import android.widget.Button;

import app.adapter.BaseViewHolder;

public final class ButtonHolder extends BaseViewHolder {
    public final Button button;

    public ButtonHolder(View view) {
        this.button = (Button) view.findViewById(R.id.btn);
    }
}
