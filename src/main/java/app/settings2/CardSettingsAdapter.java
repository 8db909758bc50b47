/*
 * Binds the Card section of the settings list, where a row either summarises a card setting or
 * shows a switch that edits one. Every bind first resets the view to a summary row with a tinted
 * icon. The row type, resolved through the outer SettingsSections, then overrides what it needs,
 * with values read from AppUtilsKt.getConfigHolder(). Switch rows attach one of four listeners
 * built once in the constructor. Three of them notify the outer adapter after a change, so icons
 * that mirror a switch are redrawn.
 */
package app.settings2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseViewHolder;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.pdf.enums.BorderStyle;
import app.pdf.enums.ThemeColor;
import app.pdf.enums.ThemeStyle;
import app.settings.AppUtilsKt;

import com.ou.zhika.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CardSettingsAdapter extends SettingsBaseAdapter {
    /**
     * Shared by every bind of the CardAutoPron row. It saves the setting but does not refresh the
     * list.
     */
    public final AutoPronToggleListener autoPronListener;
    public final SettingToggleListener multiFavListener;
    public final SettingToggleListener colorTextListener;
    public final SettingToggleListener knownWordMarkListener;

    public CardSettingsAdapter(Context context, ArrayList<SettingItem> items) {
        // Every Card row uses the list_item_set_1opt layout and is bound through SwitchViewHolder.
        super(context, R.layout.list_item_set_1opt, items);

        this.autoPronListener = new AutoPronToggleListener();
        // In SettingToggleListener, kinds 0, 1 and 2 select favUseMultiAdds, cardColorText and
        // knownWordMarkEnabled. Passing this lets each listener reach the outer adapter to refresh
        // it.
        this.multiFavListener = new SettingToggleListener(this, 0);
        this.colorTextListener = new SettingToggleListener(this, 1);
        this.knownWordMarkListener = new SettingToggleListener(this, 2);
    }

    @Override
    public void bindView(BaseViewHolder holder, int viewType, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SwitchViewHolder vh = (SwitchViewHolder) holder;

        SettingsSections host = getOutAdapter3();
        if (host == null) return;

        SettingRow2 row = host.getItem2(SettingSection.Card, viewType);
        if (row == null) return;

        String title = ((SettingItem) items.get(viewType)).title;
        int iconRes = ((SettingItem) items.get(viewType)).iconRes;

        vh.icon.setImageResource(iconRes);

        Context context = AppCompatUtils.getAppContext();

        // Default tint for every Card row. Rows whose drawables carry their own colours clear it
        // below, and StrokeColor replaces it.
        vh.icon.setImageTintList(
                ColorStateList.valueOf(
                        AppHelper.getColorCompat(context, R.color.card_unify_color)
                )
        );

        vh.title.setText(title);

        // Resets visibility and typeface to the plain summary state, because a recycled view may
        // come from a switch row or from CardFont, which gives the summary its own typeface.
        vh.summary.setVisibility(View.VISIBLE);
        vh.switchView.setVisibility(View.GONE);
        vh.summary.setTypeface(vh.title.getTypeface());

        SettingsStore config;

        if (row == SettingRow.CardStyle) {
            config = AppUtilsKt.getConfigHolder();
            vh.summary.setText(config.cardStyle.getName());

        } else if (row == SettingRow.CardFrame) {

            config = AppUtilsKt.getConfigHolder();
            vh.summary.setText(config.cardFrame.getName());

            // The frame icon comes from the chosen BorderStyle. BorderStyle.None shows it
            // untinted; any other frame gets the common card tint.
            vh.icon.setImageResource(AppUtilsKt.getConfigHolder().cardFrame.getIconForSet());

            if (AppUtilsKt.getConfigHolder().cardFrame == BorderStyle.None) {
                vh.icon.setImageTintList(null);

            } else {
                vh.icon.setImageTintList(
                        ColorStateList.valueOf(
                                AppHelper.getColorCompat(context, R.color.card_unify_color)
                        )
                );
            }

        } else if (row == SettingRow.CardFont) {
            config = AppUtilsKt.getConfigHolder();
            // The summary shows the font's name drawn in that font, with font padding turned off.
            vh.summary.setText(config.cardFont.getPureName());

            config = AppUtilsKt.getConfigHolder();
            vh.summary.setTypeface(config.cardFont.getTypeSpace());

            vh.summary.setIncludeFontPadding(false);

        } else if (row == SettingRow.StrokeSpeed) {
            config = AppUtilsKt.getConfigHolder();
            vh.summary.setText(config.strokeSpeed.getName());

            config = AppUtilsKt.getConfigHolder();
            vh.icon.setImageResource(config.strokeSpeed.getIcon());

        } else if (row == SettingRow.StrokeColor) {
            config = AppUtilsKt.getConfigHolder();
            vh.summary.setText(config.strokeColor.getName());

            config = AppUtilsKt.getConfigHolder();
            int color;

            // Green is drawn with card_unify_color instead of the enum's own colour, and any other
            // ThemeColor uses getColor(). The chosen colour tints both the icon and the summary
            // text.
            if (config.strokeColor == ThemeColor.Green) {
                color = AppHelper.getColorCompat(context, R.color.card_unify_color);

            } else {
                config = AppUtilsKt.getConfigHolder();
                color = config.strokeColor.getColor();
            }

            vh.icon.setImageTintList(ColorStateList.valueOf(color));
            vh.summary.setTextColor(color);

        } else if (row == SettingRow.CardSoundType) {
            config = AppUtilsKt.getConfigHolder();
            vh.summary.setText(config.cardSoundType.getName());

        } else if (row == SettingRow.CardAutoPron) {
            vh.summary.setVisibility(View.GONE);
            vh.switchView.setVisibility(View.VISIBLE);


            config = AppUtilsKt.getConfigHolder();
            vh.switchView.setChecked(config.cardAutoPron);

            vh.switchView.setOnCheckedChangeListener(autoPronListener);


            config = AppUtilsKt.getConfigHolder();
            // Auto-pronunciation can be changed only for ThemeStyle.Style1 and Style4. For any
            // other card style the switch still shows the stored state but is disabled.
            boolean enabled = config.cardStyle == ThemeStyle.Style1 || config.cardStyle == ThemeStyle.Style4; vh.switchView.setEnabled(enabled);

        } else if (row == SettingRow.CardColorText) {

            vh.summary.setVisibility(View.GONE);
            vh.switchView.setVisibility(View.VISIBLE);

            config = AppUtilsKt.getConfigHolder();
            vh.switchView.setChecked(config.cardColorText);

            vh.switchView.setOnCheckedChangeListener(colorTextListener);

            // The tint is cleared so the highlight or plain stroke drawable shows its own colours.
            // The icon follows the switch state just set, and colorTextListener's refresh redraws
            // it after a toggle.
            vh.icon.setImageTintList(null);

            if (vh.switchView.isChecked()) {
                vh.icon.setImageResource(R.drawable.ic_set_stroke_highlight);

            } else {
                vh.icon.setImageResource(R.drawable.ic_set_stroke_plain);
            }

        } else if (row == SettingRow.CardKnownWordMark) {

            vh.summary.setVisibility(View.GONE);
            vh.switchView.setVisibility(View.VISIBLE);

            config = AppUtilsKt.getConfigHolder();
            vh.switchView.setChecked(config.knownWordMarkEnabled);

            vh.switchView.setOnCheckedChangeListener(knownWordMarkListener);

            // Same pattern as CardColorText: the icon is untinted, follows the switch, and is
            // redrawn through the outer adapter after a toggle.
            vh.icon.setImageTintList(null);
            vh.icon.setImageResource(vh.switchView.isChecked() ? R.drawable.ic_set_knownword_on : R.drawable.ic_set_knownword_off);

        }else if (row == SettingRow.MultiFav) {

            vh.summary.setVisibility(View.GONE);
            vh.switchView.setVisibility(View.VISIBLE);


            config = AppUtilsKt.getConfigHolder();
            vh.switchView.setChecked(config.favUseMultiAdds);

            vh.switchView.setOnCheckedChangeListener(multiFavListener);

            // The MultiFav icon keeps the common card tint set earlier and swaps between selected
            // and unselected as favUseMultiAdds changes.
            if (vh.switchView.isChecked()) {
                vh.icon.setImageResource(R.drawable.ic_set_fav_select);

            } else {
                vh.icon.setImageResource(R.drawable.ic_set_fav_unselect);
            }
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Summary rows and switch rows alike use SwitchViewHolder, so bindView can cast
        // unconditionally.
        return new SwitchViewHolder(view);
    }
}
