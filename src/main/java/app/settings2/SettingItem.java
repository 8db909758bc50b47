/*
 * Describes one settings row: its non-null row type plus the title and icon resource that the
 * section adapters bind.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingItem {
    public final SettingRow2 row;
    public final String title;
    public final int iconRes;

    public SettingItem(SettingRow2 row, String title, int iconRes) {
        Intrinsics.checkNotNullParameter(row, "row");
        this.row = row;
        this.title = title;
        this.iconRes = iconRes;
    }
}
