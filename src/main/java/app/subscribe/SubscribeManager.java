/*
 * Holds the current SubscribeItem, publishes changes to observers and persists the item to the
 * "SubscriptionItem" preferences. saveSubscribeItem, which update and updateSubscribeItem both
 * call, replaces and announces a non-null item and then writes whichever item is held.
 * mergeSubscribeItem only ever extends the expiry and hands the result to the session store,
 * without saving or notifying itself.
 */
package app.subscribe;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.AppCompatUtils;
import app.edge.NotificationCenter;
import app.helper.AppHelper;
import app.settings.AppUtilsKt;
import app.startup2.ObjectFactory;

import com.ou.zhika.app.ate.TEApplication;

public final class SubscribeManager {

    public static final Object lazyInstance = AppHelper.wrapLazy(new ObjectFactory(5));
    /** The lazy holder under the names the callers use. */
    public static final Object lock = lazyInstance;
    public static final Object INSTANCE = lazyInstance;
    public static final Object instanceHolder = lazyInstance;

    /**
     * May be null; merging treats a null item the same as a missing expiry.
     */
    public SubscribeItem subscribeItem;

    public final void saveSubscribeItem(SubscribeItem newSubscribeItem) {
        if (newSubscribeItem != null) {
            this.subscribeItem = newSubscribeItem;
            NotificationCenter.instance.notifyObservers(newSubscribeItem, "Subscribe.SubscriptionInfo_Changed_with_sync_finished");
        }

        // Runs even when the argument is null, so an already held item is rewritten to
        // preferences.
        SubscribeItem item = this.subscribeItem;
        if (item != null) {
            Context appContext = TEApplication.appContext;
            Context context = AppCompatUtils.getAppContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("SubscriptionItem", 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("SubKey_Sku", item.sku);
                Long l = item.expiresDateMs;
                // A null expiry is stored as 0L.
                editor.putLong("SubKey_ExpiresDate", l != null ? l.longValue() : 0L);
                editor.putString("SubKey_PurchaseToken", item.purchaseToken);
                editor.putString("SubKey_PurchasePlatform", item.purchasedPlatform);
                // commit writes synchronously, unlike apply.
                editor.commit();
            }
        }
    }

    public final void mergeSubscribeItem(SubscribeItem newItem) {
        // New items without an expiry are ignored entirely.
        if (newItem.expiresDateMs != null) {
            Long expire = this.subscribeItem != null ? this.subscribeItem.expiresDateMs : null;
            // With nothing held, or no held expiry, the new item is passed to the session store as
            // it is.
            if (expire == null) {
                AppUtilsKt.getSessionStore().updateSubscribeItem(newItem);
                return;
            }

            Long setting = this.subscribeItem.expiresDateMs;
            Intrinsics.checkNotNull(setting);
            long currentExpiresMs = setting.longValue();
            Long newExpires = newItem.expiresDateMs;
            Intrinsics.checkNotNull(newExpires);
            // Keeps the later expiry: held 2000 against new 1500 returns, while an equal 2000
            // proceeds because the test is strict.
            if (currentExpiresMs > newExpires) {
                return;
            }
            // Only the expiry is copied, so the held item keeps its own sku, token and platform.
            this.subscribeItem.expiresDateMs = newItem.expiresDateMs;
            SubscribeItem item = this.subscribeItem;
            AppUtilsKt.getSessionStore().updateSubscribeItem(item);
        }
    }

    public final void update(SubscribeItem newSubscribeItem) {
        saveSubscribeItem(newSubscribeItem);
    }

    public final void updateSubscribeItem(SubscribeItem newSubscribeItem) {
        saveSubscribeItem(newSubscribeItem);
    }
}
