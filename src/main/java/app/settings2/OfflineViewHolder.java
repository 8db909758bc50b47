/*
 * Holds the icon and title views of one Offline row, found by id once when the row view is
 * created. Unlike the other holders, it has no summary view.
 */
package app.settings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

import com.ou.zhika.R;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class OfflineViewHolder extends BaseViewHolder {
    public final ImageView icon;
    public final TextView title;

    public OfflineViewHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.title = (TextView) view.findViewById(R.id.title);
    }
}
