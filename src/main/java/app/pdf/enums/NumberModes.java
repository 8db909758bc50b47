/*
 * Companion helpers for NumberOrganicMode: the list of modes in their cycling order, and the mode
 * that follows the one held in the settings store.
 */
package app.pdf.enums;

import java.util.List;

import app.collections.ArrayUtils;
import app.config2.SettingsStore;
import app.settings.AppUtilsKt;

public final class NumberModes {

    public static List getAllModes() {
        return ArrayUtils.asList(
                new NumberOrganicMode[]{
                        NumberOrganicMode.NumberOn_OrganicOff,
                        NumberOrganicMode.NumberOn_OrganicOn,
                        NumberOrganicMode.NumberOff_OrganicOff,
                        NumberOrganicMode.NumberOff_OrganicOn
                }
        );
    }

    // Returns the mode after the configured one, wrapping around to the first.
    public static NumberOrganicMode getNextMode() {
        List list = getAllModes();

        Object settingsStore = SettingsStore.lazyInstance;

        // Example: a stored NumberOff_OrganicOn is at index 3, so next is 4, which wraps to 0 and
        // gives NumberOn_OrganicOff. A stored mode not in the list gives -1 + 1 = 0, which is also
        // the first mode.
        int next = list.indexOf(AppUtilsKt.getSettingsStore().bihuaStyle) + 1;
        if (next >= getAllModes().size()) {
            next = 0;
        }
        return (NumberOrganicMode) getAllModes().get(next);
    }
}
