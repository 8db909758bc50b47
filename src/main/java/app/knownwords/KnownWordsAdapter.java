/*
 * Binds the known-word list as grouped rows of word cells under string headers. Each word cell
 * gets the word in the configured card font and two WordClickListeners: id 0 on the text and id 1
 * on the action view. Both listeners depend on the owner field being set. Header cells show the
 * group's string. Holders of an unexpected type, or positions with no data, are left unbound.
 */
package app.knownwords;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.e1_2;
import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GroupedAdapter;
import app.adapter2.GroupedViewHolder;
import app.settings.AppUtilsKt;

public final class KnownWordsAdapter extends GroupedAdapter {
    /**
     * WordClickListener reads this field on every click and does nothing while it is null.
     */
    public e1_2 owner;

    @Override
    public final void bindItemViewHolder(GroupedViewHolder holder, int position) {
        WordViewHolder wordViewHolder = (holder instanceof WordViewHolder) ? (WordViewHolder) holder : null;
        if (wordViewHolder != null) {
            String word = (String) getDataItem(position);
            if (word != null) {
                Integer group = getGroupIndex(position);
                // If the position has no group index, 0 is used.
                int groupIndex = group != null ? group.intValue() : 0;
                TextView textView = wordViewHolder.text;
                textView.setText(word);
                // Turning off font padding drops the extra space above and below the glyphs, so
                // rows stay compact.
                textView.setIncludeFontPadding(false);
                // The typeface is read from the config on every bind, so a font change shows on
                // rows as they are rebound.
                textView.setTypeface(AppUtilsKt.getConfigHolder().cardFont.getTypeSpace());
                textView.setOnClickListener(new WordClickListener(this, groupIndex, position, word, 0));
                wordViewHolder.action.setOnClickListener(new WordClickListener(this, groupIndex, position, word, 1));
            }
        }
    }

    @Override
    public final void bindHeaderViewHolder(GroupedViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (holder instanceof HeaderViewHolder) ? (HeaderViewHolder) holder : null;
        if (headerViewHolder != null) {
            String chars = (String) getChildItem(position);
            if (chars != null) {
                headerViewHolder.title.setText(chars);
            }
        }
    }

    @Override
    public final GroupedViewHolder createItemViewHolder(ViewGroup parent) {
        View itemView = inflateHeaderView();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new WordViewHolder(itemView);
    }

    @Override
    public final GroupedViewHolder createHeaderViewHolder(ViewGroup parent) {
        View headerView = inflateItemView();
        // Header rows use the same full-width, wrap-height layout params as word rows.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new HeaderViewHolder(headerView);
    }

    public KnownWordsAdapter(Context context, int itemLayout, int headerLayout, N0 groupedList) {
        super(context, itemLayout, headerLayout, groupedList);
    }
}
