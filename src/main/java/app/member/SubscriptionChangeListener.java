/*
 * Observer that refreshes a member screen when the subscription sync-finished notification arrives
 * and ignores every other name. Mode 0 casts the target to HwMemberActivity and updates its VIP
 * text, and any other mode casts it to HwMember2Activity and updates its status. The target must
 * match the mode, or the cast throws ClassCastException.
 */
package app.member;

import com.ou.zhika.root.setting.member.HwMemberActivity;
import com.ou.zhika.root.setting.member2.HwMember2Activity;

import app.base.BaseActivity;
import app.edge.NotificationObserver;

public final class SubscriptionChangeListener implements NotificationObserver {
    @Override
    public void onNotified(Object sender, String name) {
        switch (mode) {
            case 0:
                if (name.equals("Subscribe.SubscriptionInfo_Changed_with_sync_finished")) {
                    ((HwMemberActivity) target).updateVipStatusText();
                }

                return;
            default:
                if (name.equals("Subscribe.SubscriptionInfo_Changed_with_sync_finished")) {
                    ((HwMember2Activity) target).updateSubscriptionStatus();
                }
        }
    }

    public final BaseActivity target;
    public final int mode;

    public SubscriptionChangeListener(int mod, BaseActivity t) {
        this.target = t;
        this.mode = mod;
    }
}
