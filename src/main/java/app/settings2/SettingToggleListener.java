/*
 * Writes one boolean card setting when its switch changes, chosen by kind: 0 for favUseMultiAdds,
 * 1 for cardColorText, any other value for knownWordMarkEnabled. The store is saved only when the
 * value actually changes. Every kind then calls notifyDataSetChanged on the outer
 * SettingsSections, obtained through the CardSettingsAdapter, so rows whose icons depend on a
 * switch are bound again.
 */
package app.settings2;

import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Used only to reach the outer adapter through getOutAdapter3.
     */
    public final CardSettingsAdapter adapter;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                SettingsStore settings = AppUtilsKt.getConfigHolder();

                if (settings.favUseMultiAdds != isChecked) {
                    settings.favUseMultiAdds = isChecked;
                    settings.save();
                }

                // A null outer adapter means the section is not attached yet. The setting is still
                // saved; only the refresh is skipped.
                BaseAdapter outAdapter = this.adapter.getOutAdapter3();
                if (outAdapter != null) {
                    outAdapter.notifyDataSetChanged();
                }
                return;
            }

            case 1: {

                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                SettingsStore settings2 = AppUtilsKt.getConfigHolder();

                if (settings2.cardColorText != isChecked) {
                    settings2.cardColorText = isChecked;
                    settings2.save();
                }

                BaseAdapter outAdapter = this.adapter.getOutAdapter3();
                if (outAdapter != null) {
                    outAdapter.notifyDataSetChanged();
                }
                return;
            }

            default: {

                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                SettingsStore settings3 = AppUtilsKt.getConfigHolder();

                if (settings3.knownWordMarkEnabled != isChecked) {
                    settings3.knownWordMarkEnabled = isChecked;
                    settings3.save();
                }

                BaseAdapter outAdapter = this.adapter.getOutAdapter3();
                if (outAdapter != null) {
                    outAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * Fixed at construction. Values other than 0 and 1 all fall to the knownWordMarkEnabled
     * branch.
     */
    public final int kind;
    public SettingToggleListener(CardSettingsAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

}
