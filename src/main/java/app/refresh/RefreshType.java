/*
 * Names the kinds of rate-limited work that RefreshTimer.isDue knows about; entries is built once
 * from values().
 */
package app.refresh;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RefreshType {
    updateServerConfigs,
    autoRefreshSubsciptionInfo,
    ;

    // 静态缓存，避免重复创建。
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(RefreshType.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
