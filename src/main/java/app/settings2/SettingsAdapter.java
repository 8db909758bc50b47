/*
 * Binds the reminder section's rows. Each row's icon and title come from the adapter's item list,
 * while the section's row list, fetched from the parent SettingsSections, decides whether the row
 * shows a switch or a time value. Binding relies on both lists being in the same order.
 */
package app.settings2;

import com.ou.zhika.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.listener.click.ClickDispatcher;
import app.remind.ReminderManager;

import runtime.RuntimeChecks;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SettingsAdapter extends SettingsBaseAdapter {
    /**
     * One listener instance is built up front and attached to the switch on every bind, so
     * repeated binds do not allocate new listeners.
     */
    public final ClickDispatcher toggleClickListener;

    public SettingsAdapter(Context context, ArrayList items) {
        super(context, R.layout.layout_user_remind_item, items);
        RuntimeChecks.checkNotNullParameter(context, "context");
        this.toggleClickListener = new ClickDispatcher(25, this);
    }

    @Override
    public final void bindView(BaseViewHolder holder, int position, View convertView, ViewGroup parent) {
        RuntimeChecks.checkNotNullParameter(holder, "holder");
        // If no parent sections adapter is available, or position has no row in the Remind
        // section, the method returns without touching the views.
        SettingsSections sections = getOutAdapter3();
        if (sections != null) {
            SettingRow2 row = sections.getRow(SettingSection.Remind, position);
            if (row != null) {
                SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
                String title = ((SettingItem) this.items.get(position)).title;
                int iconRes = ((SettingItem) this.items.get(position)).iconRes;
                ImageView imageView = settingsViewHolder.icon;
                imageView.setImageResource(iconRes);
                settingsViewHolder.title.setText(title);
                SettingRow settingRow = SettingRow.RemindSwitch;
                TextView textView = settingsViewHolder.value;
                Switch toggle = settingsViewHolder.toggle;
                // Visibility values 8 and 0 are View.GONE and View.VISIBLE, so the switch row
                // hides the value text and shows the toggle.
                if (row == settingRow) {
                    textView.setVisibility(8);
                    toggle.setVisibility(0);
                    ReminderManager reminderManager = ReminderManager.INSTANCE;
                    // The stored state is only shown while notifications can be posted.
                    if (reminderManager.canPostNotifications()) {
                        toggle.setChecked(reminderManager.enabled);
                    } else {
                        toggle.setChecked(false);
                    }
                    toggle.setOnClickListener(this.toggleClickListener);
                    // The icon is chosen from the checked state just set, replacing the item's
                    // iconRes assigned above, so a disabled reminder shows the closed icon.
                    if (toggle.isChecked()) {
                        imageView.setImageResource(R.drawable.ic_remind_open);
                        return;
                    } else {
                        imageView.setImageResource(R.drawable.ic_remind_close);
                        return;
                    }
                } else if (row == SettingRow.RemindTime) {
                    textView.setVisibility(0);
                    toggle.setVisibility(8);
                    textView.setText(ReminderManager.INSTANCE.formatTime());
                    return;
                } else {
                    // Rows other than the two reminder rows only hide the value text and leave the
                    // toggle's visibility as it was.
                    textView.setVisibility(8);
                    return;
                }
            }
        }
    }

    /**
     * Must return a SettingsViewHolder, because bindView casts the holder to that type.
     */
    @Override
    public final BaseViewHolder createViewHolder(View view) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        return new SettingsViewHolder(view);
    }
}
