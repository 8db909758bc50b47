/*
 * Writes the card auto-pronunciation switch into the settings store, saving only when the new
 * state differs from the stored one. Unlike SettingToggleListener, it does not refresh the outer
 * list.
 */
package app.settings2;

import android.widget.CompoundButton;

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPronToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        SettingsStore settings = AppUtilsKt.getConfigHolder();

        if (settings.cardAutoPron != isChecked) {
            settings.cardAutoPron = isChecked;
            settings.save();
        }
    }
}
