/*
 * Ties a settings section to its row items and the adapter that binds them. Only the section is
 * checked for null on construction.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SettingSectionGroup {
    public final SettingSection section;
    public final ArrayList<SettingItem> items;
    public final SettingsBaseAdapter adapter;

    public SettingSectionGroup(SettingSection section, ArrayList<SettingItem> items, SettingsBaseAdapter adapter) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.items = items;
        this.adapter = adapter;
    }
}
