package app.ui2;

import app.popup.PopupListener;
import app.support.MultiPurposeHolder;

import com.ou.zhika.root.setting.member2.WxMember2Activity;

/**
 * Told when a slide-up popup is hidden; kind picks what target is: 21 (and any other kind) the
 * second WeChat member screen, whose subscription line is refreshed once its pay slide closes,
 * since a payment may have just gone through.
 */
public final class PayCallback implements PopupListener {
    public final int kind;
    public final Object target;

    public PayCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPopupDismissed(MultiPurposeHolder popup) {
        switch (this.kind) {
            default:
                ((WxMember2Activity) this.target).updateSubscriptionInfo();
                break;
        }
    }
}
