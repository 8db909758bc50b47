package app.slide;

import app.popup.PopupListener;
import app.support.MultiPurposeHolder;

import com.ou.zhika.root.setting.member.WxMemberActivity;

/**
 * Told when a slide-up popup is hidden; kind picks what target is: 20 (and any other kind) the
 * WeChat member screen, whose subscription line is refreshed once its pay slide closes, since a
 * payment may have just gone through.
 */
public final class SlideAction implements PopupListener {
    public final int kind;
    public final Object target;

    public SlideAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPopupDismissed(MultiPurposeHolder popup) {
        switch (this.kind) {
            default:
                ((WxMemberActivity) this.target).refreshSubscriptionInfo();
                break;
        }
    }
}
