/*
 * Looks up the title TextView once, by resource id, in the row view passed to the constructor,
 * which must be non-null.
 */
package app.study;

import android.view.View;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

public final class BookViewHolder extends BaseViewHolder {

    public final TextView titleView;

    public BookViewHolder(View view) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        titleView = (TextView) view.findViewById(2131297448);
    }
}
