/*
 * Binds the About section of the settings list. Each row gets its SettingItem icon and title, and
 * the row type resolved by the outer SettingsSections picks the summary. The Share row shows a
 * reward hint and reward icon only for users who are not subscribed and have no recorded
 * WordPronShareApp encouragement. AboutUs shows the version text, and any other row hides its
 * summary.
 */
package app.settings2;

import app.quota.LimitGuard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseViewHolder;
import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.model.StringFormatter;
import app.quota.EncourageType;
import app.util4.DaoProvider;

import com.ou.zhika.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AboutAdapter extends SettingsBaseAdapter {
    public AboutAdapter(Context context, int resId, ArrayList<SettingItem> items) {
        super(context, resId, items);
    }

    @Override
    public void bindView(BaseViewHolder holder, int viewType, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AboutViewHolder vh = (AboutViewHolder) holder;

        SettingsSections host = getOutAdapter3();
        // Until the outer SettingsSections is set through the base class delegate, nothing is
        // bound and the view keeps what it already held.
        if (host == null) return;

        // viewType serves as the position within the About section, both to resolve the row and to
        // index items.
        SettingRow2 row = host.getItem2(SettingSection.About, viewType);
        if (row == null) return;

        String title = ((SettingItem) items.get(viewType)).title;
        int iconRes = ((SettingItem) items.get(viewType)).iconRes;

        vh.icon.setImageResource(iconRes);
        vh.title.setText(title);

        if (row == SettingRow.Share) {
            // Hidden first, so a subscriber, or a user who already shared, sees no summary left
            // over from a recycled view.
            vh.summary.setVisibility(View.GONE);

            if (!StringFormatter.isSubscribed()
                    && DaoProvider.getHistoryDao().getEncourageCount(EncourageType.WordPronShareApp) == 0) {
                String shareRewardHint = AppCompatUtils.getAppContext().getString(R.string.share_reward_hint);
                vh.summary.setText(shareRewardHint);
                vh.summary.setVisibility(View.VISIBLE);
            }

            // The same condition picks the icon and overrides the one set from the SettingItem.
            // For example, a non-subscriber with an encourage count of 0 gets ic_set_share_reward;
            // anyone else gets ic_set_share.
            int iconRes2 = (!StringFormatter.isSubscribed()
                    && DaoProvider.getHistoryDao().getEncourageCount(EncourageType.WordPronShareApp) == 0)
                    ? R.drawable.ic_set_share_reward
                    : R.drawable.ic_set_share;

            vh.icon.setImageResource(iconRes2);

        } else if (row == SettingRow.AboutUs) {
            vh.summary.setVisibility(View.VISIBLE);

            // The version name is the format argument of set_about_text.
            String version = AppHelper.getVersionName(AppCompatUtils.getAppContext()).toString();
            String aboutText = AppCompatUtils.getAppContext().getString(R.string.set_about_text, version);

            vh.summary.setText(aboutText);

        } else {
            vh.summary.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new AboutViewHolder(view);
    }
}
