/*
 * Keeps a refresh-needed flag that is persisted in SharedPreferences and runs subscription
 * refreshes on its own single background thread. Purchases are forwarded to the shared
 * SubscriptionManager, and refresh is an alias of refreshSubscriptionInfo. One lazy holder,
 * created in the static block, is exposed under three static names.
 */
package com.ou.zhika.managers.subscription;

import refresh.RefreshRunnable;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.AppCompatUtils;
import app.callback.ServiceFactory;
import app.helper.AppHelper;

import com.ou.zhika.app.ate.TEApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SubscriptionInfoManager {

    public boolean needRefresh;
    /**
     * A single-thread executor, so queued refreshes run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService executor;

    public static final Object sharedHolder;

    public SubscriptionInfoManager() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = newSingleThreadExecutor;
    }

    static {
        // This block comes before the initializers of lazyInstance and INSTANCE in the text, so it
        // runs first and they copy the assigned holder. Moving those fields above it would leave
        // them null.
        sharedHolder = AppHelper.wrapLazy(new ServiceFactory(10));
    }

    /** The lazy holder under the names the callers use. */
    public static final Object lazyInstance = sharedHolder;
    public static final Object INSTANCE = sharedHolder;

    public final void setNeedRefresh(boolean z) {
        this.needRefresh = z;
        Context appContext = TEApplication.appContext;
        // Mode 0 keeps the file private to the app. commit writes synchronously on the calling
        // thread.
        SharedPreferences sharedPreferences = AppCompatUtils.getAppContext().getSharedPreferences("Sub_scription_Info_Manager", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("is_need_a_refresh", this.needRefresh);
            edit.commit();
        }
    }

    public final void refreshSubscriptionInfo(boolean z) {
        this.executor.execute(new RefreshRunnable(this, z));
    }

    /** Starts the purchase of a subscription product through the shared subscription manager. */
    public final void subscribe(String productId, android.app.Activity activity, app.purchase.PurchaseCallback callback) {
        ((app.purchase.SubscriptionManager) ((kotlin.Lazy) app.purchase.SubscriptionManager.lock).getValue()).subscribe(productId, activity, callback);
    }

    /** refreshSubscriptionInfo under the name the consumable purchaser calls. */
    public final void refresh(boolean z) {
        refreshSubscriptionInfo(z);
    }
}
