/*
 * Binds the Data section rows, showing their icon and title plus a summary. The summary depends on
 * whether the outer SettingsSections holds user data with an update date. DataBackup shows when
 * the data was last updated. Every other Data row shows a restore confirmation, and only when such
 * a date exists.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseViewHolder;
import app.core2.AppCompatUtils;
import app.ui.util.AppUtils;

import com.ou.zhika.R;
import com.ou.zhika.managers.user.userdata.UserData;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class DataAdapter extends SettingsBaseAdapter {
    public DataAdapter(Context context, int resId, ArrayList<SettingItem> items) {
        super(context, resId, items);
    }

    @Override
    public void bindView(BaseViewHolder holder, int viewType, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataViewHolder vh = (DataViewHolder) holder;

        SettingsSections host = getOutAdapter3();
        if (host == null) return;

        SettingRow2 row = host.getItem2(SettingSection.Data, viewType);
        if (row == null) return;

        String title = ((SettingItem) items.get(viewType)).title;
        int iconRes = ((SettingItem) items.get(viewType)).iconRes;

        vh.icon.setImageResource(iconRes);
        vh.title.setText(title);

        // Cleared and hidden before the row checks, so a row with no date shows no summary left
        // over from a recycled view.
        vh.summary.setText(null);
        vh.summary.setVisibility(View.GONE);

        Date date = null;

        if (row == SettingRow.DataBackup) {
            // The outer adapter is read again here. A null adapter, null userData or null update
            // date all leave date null and the summary hidden.
            SettingsSections outAdapter = getOutAdapter3();
            if (outAdapter != null) {
                UserData userData = outAdapter.userData;
                if (userData != null) {
                    date = userData.getUpdateDate();
                }
            }

            // A non-null update date is formatted by AppUtils.formatDateTime and inserted into
            // set_last_update_at. If formatting returns null, the summary stays hidden.
            String fmtDate = date != null ? AppUtils.formatDateTime(date) : null;

            if (fmtDate != null) {
                String text = AppCompatUtils.getAppContext().getString(R.string.set_last_update_at, fmtDate);
                vh.summary.setText(text);
                vh.summary.setVisibility(View.VISIBLE);
            }

        } else {
            SettingsSections outAdapter = getOutAdapter3();
            if (outAdapter != null) {
                UserData userData = outAdapter.userData;
                if (userData != null) {
                    date = userData.getUpdateDate();
                }
            }
            String text = null;

            // The date itself is not shown here. It only decides whether there is anything to
            // restore, and so whether the confirmation appears.
            if (date != null) {
                text = AppCompatUtils.getAppContext().getString(R.string.set_confirm_restore);
                vh.summary.setText(text);
                vh.summary.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new DataViewHolder(view);
    }
}
