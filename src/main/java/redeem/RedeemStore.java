package redeem;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import app.core2.AppCompatUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * When a gift code was last redeemed (kept in the gift preferences), so the redeem screen allows
 * one attempt per calendar day.
 */
public final class RedeemStore {
    public static final Lazy holder = LazyKt.lazy(RedeemStore::load);

    public Date lastRedeemDate;

    private static RedeemStore load() {
        RedeemStore store = new RedeemStore();
        long ms = prefs().getLong("last_redeem_ms", 0L);
        if (ms > 0) {
            store.lastRedeemDate = new Date(ms);
        }
        return store;
    }

    private static SharedPreferences prefs() {
        return AppCompatUtils.getAppContext().getSharedPreferences("com.ko.zhika.member.gift", Context.MODE_PRIVATE);
    }

    /** Records date as the last redeem and stores it. */
    public final void setLastRedeemDate(Date date) {
        this.lastRedeemDate = date;
        prefs().edit().putLong("last_redeem_ms", date.getTime()).commit();
    }
}
