/*
 * Builds, once at class load, an array indexed by ShareChannel ordinal that gives five listed
 * constants case numbers from 1 to 5.
 */
package app.share;

// Lookup table mapping ShareChannel.ordinal() to switch case indices
public abstract class ProviderOrdinalMap {
    public static final int[] $SwitchMap$app$share$ShareChannel;

    static {
        // Sized to the whole enum, so Email, which is never assigned, keeps 0.
        int[] table = new int[ShareChannel.values().length];
        // Each NoSuchFieldError catch leaves that slot at 0 when the constant is missing at run
        // time, instead of failing class loading.
        try {
            table[ShareChannel.Huawei.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[ShareChannel.QQ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[ShareChannel.Wechat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[ShareChannel.Wechat_QR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[ShareChannel.Facebook.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$share$ShareChannel = table;
    }
}
