/*
 * Lists the pay methods with the lowercase string each sends through getValue, for example as the
 * pay_type request parameter; entries keeps declaration order.
 */
package app.order;

import kotlin.enums.EnumEntries;


public enum PayType {
    Wechat("wechat"),
    Alipay("alipay");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final PayTypeCompanion Companion = new PayTypeCompanion();
    private final String value;

    PayType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
