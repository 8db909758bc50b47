/*
 * Binds each item, a CharSequence, as the text of one button and gives it a ClickDispatcher with
 * code 11 and this adapter; EntryDetailAdapter uses it for the single more-details button at the
 * end of the entry screen.
 */
package app.dictionary.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.listener.click.ClickDispatcher;

public final class MoreButtonAdapter extends DetailAdapterBase {
    public MoreButtonAdapter(int layoutId, Context context, List items) {
        super(layoutId, context, items);
    }

    @Override public BaseViewHolder createViewHolder(View view) {
        return new ButtonHolder(view);
    }

    @Override public void bindView(BaseViewHolder holder, int pos, View view, ViewGroup parent) {
        ButtonHolder buttonHolder = (ButtonHolder) holder;
        CharSequence charSequence = (CharSequence) super.items.get(pos);
        Button button = buttonHolder.button;
        button.setText(charSequence);
        button.setOnClickListener(new ClickDispatcher(11, this));
    }
}
