/*
 * Holds the icon, title, summary and switch views of one Card settings row, found by id once when
 * the view is created. On each bind, CardSettingsAdapter shows either the summary or the switch.
 */
package app.settings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

import com.ou.zhika.R;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class SwitchViewHolder extends BaseViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView summary;
    public final Switch switchView;

    public SwitchViewHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.title = (TextView) view.findViewById(R.id.title);
        this.summary = (TextView) view.findViewById(R.id.summary);
        this.switchView = (Switch) view.findViewById(2131297256);
    }
}
