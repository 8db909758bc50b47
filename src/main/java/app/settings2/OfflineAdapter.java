/*
 * Binds the Offline section, where each row shows only the icon and title of its SettingItem, with
 * no summary. As in the other section adapters, nothing is bound until the outer SettingsSections
 * is set.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class OfflineAdapter extends SettingsBaseAdapter {
    public OfflineAdapter(Context context, int resId, ArrayList<SettingItem> items) {
        super(context, resId, items);
    }

    @Override
    public void bindView(BaseViewHolder holder, int viewType, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OfflineViewHolder vh = (OfflineViewHolder) holder;

        SettingsSections host = getOutAdapter3();
        if (host == null) return;

        // The resolved row is used only for this check. A null result stops the bind before items
        // is read.
        SettingRow2 row = host.getItem2(SettingSection.Offline, viewType);
        if (row == null) return;

        String title = ((SettingItem) items.get(viewType)).title;
        int iconRes = ((SettingItem) items.get(viewType)).iconRes;

        vh.icon.setImageResource(iconRes);
        vh.title.setText(title);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new OfflineViewHolder(view);
    }
}
