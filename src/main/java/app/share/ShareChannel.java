/*
 * Enumerates the share and login channels, each carrying a lowercase string key returned by
 * getValue, with the entry list built once at class load and returned by getEntries.
 */
package app.share;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ShareChannel {
    Email("email"),
    QQ("qq"),
    Wechat("wechat"),
    Wechat_QR("wechat_qr"),
    Huawei("huawei"),
    Facebook("facebook");

    private static final EnumEntries<ShareChannel> entries = EnumEntriesKt.enumEntries(ShareChannel.values());

    public static final ShareChannelCompanion Companion = new ShareChannelCompanion();
    private final String value;

    ShareChannel(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries<ShareChannel> getEntries() {
        return entries;
    }
}
