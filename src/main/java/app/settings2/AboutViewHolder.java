/*
 * Holds the icon, title and summary views of one About row, found by id once when the row view is
 * created, so AboutAdapter can set them directly on every bind.
 */
package app.settings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

import com.ou.zhika.R;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class AboutViewHolder extends BaseViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView summary;

    public AboutViewHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.title = (TextView) view.findViewById(R.id.title);
        this.summary = (TextView) view.findViewById(R.id.summary);
    }
}
