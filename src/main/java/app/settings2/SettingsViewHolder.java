/*
 * Caches the four child views of a settings row so that binding does not repeat findViewById
 * lookups.
 */
package app.settings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.adapter.BaseViewHolder;

import runtime.RuntimeChecks;
import com.ou.zhika.R;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewHolder extends BaseViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView value;
    public final Switch toggle;

    public SettingsViewHolder(View view) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        // A missing id leaves its field null, and SettingsAdapter.bindView uses icon, title, value
        // and toggle without null checks.
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.title = (TextView) view.findViewById(R.id.title);
        this.value = (TextView) view.findViewById(R.id.value);
        this.toggle = (Switch) view.findViewById(R.id.toggle);
    }
}
