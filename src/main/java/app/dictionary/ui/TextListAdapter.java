/*
 * Binds each item, cast to a String, into a single text view; EntryDetailAdapter uses it for
 * meanings, example sentences, references and English translations, each passed as a one-string
 * list.
 */
package app.dictionary.ui;

import com.ou.zhika.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.adapter.BaseViewHolder;

public final class TextListAdapter extends DetailAdapterBase {
    public TextListAdapter(Context context, List items) {
        super(R.layout.dic_item_detail_more, context, items);
    }

    @Override public BaseViewHolder createViewHolder(View view) {
        return new TextHolder(view);
    }

    @Override public void bindView(BaseViewHolder holder, int pos, View view, ViewGroup parent) {
        ((TextHolder) holder).textView.setText((String) super.items.get(pos));
    }
}
