/*
 * Shows words as tappable tags inside a wrap view: each item of this adapter is itself a list of
 * strings, and one bind turns that whole list into tag views. EntryDetailAdapter uses it for
 * phrases, idioms, synonyms and antonyms, each passed in as a single list.
 */
package app.dictionary.ui;

import com.ou.zhika.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.dictation.ClickAction;
import app.dictation.DispatchRunnable;
import collections.CollectionUtils;
import dictview.TagTextView;

public final class TagListAdapter extends DetailAdapterBase {
    public TagListAdapter(Context context, List items) {
        super(R.layout.layout_wrapview, context, items);
    }

    @Override public BaseViewHolder createViewHolder(View view) {
        return new WrapViewHolder(view);
    }

    @Override public void bindView(BaseViewHolder holder, int pos, View view, ViewGroup parent) {
        WrapViewHolder wrapViewHolder = (WrapViewHolder) holder;
        List words = (List) super.items.get(pos);
        // Tag views are built anew on every bind and handed to the wrap view together in one
        // setItemViews call.
        ArrayList tagViews = new ArrayList();
        int index = 0;
        for (Object word : words) {
            int next = index + 1;
            if (index >= 0) {
                String text = (String) word;
                TagTextView tagTextView = new TagTextView(super.context);
                // Each tag carries its 0-based position in the list, 14sp text centred both ways
                // (textAlignment 4 and gravity 17 are the platform's centre values), and a
                // ClickAction holding the word and code 9.
                tagTextView.setTag(Integer.valueOf(index));
                tagTextView.setTextSize(14.0f);
                tagTextView.setText(text);
                tagTextView.setTextAlignment(4);
                tagTextView.setGravity(17);
                tagTextView.setOnClickListener(new ClickAction(text, 9, this));
                tagTextView.applyStyle();
                tagViews.add(tagTextView);
                index = next;
            } else {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
        }
        wrapViewHolder.wrapView.setItemViews((View[]) tagViews.toArray(new View[0]));
        // The DispatchRunnable with code 22 is posted, so it runs on the view's thread after this
        // bind has returned.
        wrapViewHolder.wrapView.post(new DispatchRunnable(22, wrapViewHolder));
    }
}
