/*
 * Sends the signed-in user's stored subscription to the server and merges the server's answer into
 * the local one. run() reads the user id and the local SubscribeItem, decides whether the server
 * may write, and posts the fields. The answer callback sets or clears the manager's needRefresh
 * flag, which later runs read when deciding to write again. It then merges the first server entry
 * and notifies observers.
 */
package refresh;

import android.support.v4.media.session.SessionHolder;

import com.google.gson.Gson;
import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.managers.subscription.SubscriptionInfo;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager$refreshSubscriptionInfo$4$list$1;

import java.util.ArrayList;
import java.util.List;

import app.edge.NotificationCenter;
import app.model.StringFormatter;
import app.settings.AppUtilsKt;
import app.subscribe.SubscribeItem;
import app.util3.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Syncs the membership of the signed-in user with the server: the stored subscription is sent
 * (written there when forced or when a refresh is pending), and the server's entry is merged
 * back into the local one. Does nothing without a signed-in user.
 */
public final class RefreshRunnable implements Runnable {
    /**
     * Owner of the needRefresh flag; run() reads it to decide writing, and the answer callback
     * sets it.
     */
    public final SubscriptionInfoManager manager;
    /**
     * When true, a present local entry is written even if no refresh is pending.
     */
    public final boolean force;

    public RefreshRunnable(SubscriptionInfoManager manager, boolean force) {
        this.manager = manager;
        this.force = force;
    }

    @Override
    public void run() {
        Integer userId = SessionHolder.getHwLoginManager().userId;
        // With no signed-in user nothing is sent and needRefresh keeps its value.
        if (userId == null) {
            return;
        }
        SubscribeItem local = AppUtilsKt.getSubscribeManager().subscribeItem;
        // Example: local present, force false, needRefresh true gives write true and IsWriteable
        // 1; with no local entry it is 0 whatever force is.
        boolean write = local != null && (force || manager.needRefresh);
        ArrayList params = new ArrayList();
        StringFormatter.addParam(SubscriptionInfo.SubscriptionField.UserId.getValue(), userId, params);
        StringFormatter.addParam(SubscriptionInfo.SubscriptionField.DeviceType.getValue(), "Android", params);
        StringFormatter.addParam(SubscriptionInfo.SubscriptionField.IsWriteable.getValue(), write ? 1 : 0, params);
        // Without a local entry only user id, device type and IsWriteable are sent.
        if (local != null) {
            StringFormatter.addParam(SubscriptionInfo.SubscriptionField.Sku.getValue(), local.sku, params);
            StringFormatter.addParam(SubscriptionInfo.SubscriptionField.EndDate.getValue(), local.expiresDateMs, params);
            StringFormatter.addParam(SubscriptionInfo.SubscriptionField.PurchasedPlatform.getValue(), local.purchasedPlatform, params);
        }
        Function3 onAnswer = (success, message, json) -> {
            // A failed answer marks a refresh as pending, so the next run with a local entry asks
            // to write.
            if (!(Boolean) success) {
                manager.setNeedRefresh(true);
                return Unit.INSTANCE;
            }
            manager.setNeedRefresh(false);
            // Only the first element of the parsed list is used; a null or empty list merges
            // nothing but still notifies.
            List list = (List) new Gson().fromJson((String) json, new SubscriptionInfoManager$refreshSubscriptionInfo$4$list$1().getType());
            SubscriptionInfo info = list != null && !list.isEmpty() ? (SubscriptionInfo) list.get(0) : null;
            // Entries lacking sku or end date are skipped; the purchased platform is taken from
            // the current local entry, not the server.
            if (info != null && info.getSku() != null && info.getEndDateMs() != null) {
                SubscribeItem current = AppUtilsKt.getSubscribeManager().subscribeItem;
                // Merging into no local entry saves the server's one.
                AppUtilsKt.getSubscribeManager().mergeSubscribeItem(new SubscribeItem(info.getSku(), info.getEndDateMs(), null,
                        current != null ? current.purchasedPlatform : null));
            }
            // Sent after every successful answer, merged or not, but never after a failure.
            NotificationCenter.instance.notifyObservers(null, "Subscribe.SubscriptionInfo_Changed_with_sync_finished");
            return Unit.INSTANCE;
        };
        AppUtils2.sendRequest("https://www.service.example/app/subscription", HttpVerb.Post, params, new HttpCallback(0, onAnswer));
    }
}
