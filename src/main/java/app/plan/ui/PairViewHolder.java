/*
 * Holds the two text views of a name/value row bound by PlanDetailAdapter.
 */
package app.plan.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

import com.ou.zhika.R;

public final class PairViewHolder extends BaseViewHolder {
    public final TextView nameText;
    public final TextView valueText;

    public PairViewHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.nameText = (TextView) view.findViewById(R.id.name_text);
        // The value text is read from the date_text id, the same id DayOfViewHolder uses for its
        // date.
        this.valueText = (TextView) view.findViewById(R.id.date_text);
    }
}
