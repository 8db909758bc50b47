package app.knownwords;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;

import com.ou.zhika.R;

/**
 * Group header of the lesson list of words not yet known.
 */
public final class CharacterViewHolder extends GroupedViewHolder {
    public final TextView label;

    public CharacterViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.txtHeader);
    }
}
