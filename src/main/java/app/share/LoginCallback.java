/*
 * Passes every login result, with its exception and ActionSheetConfig, on to
 * HwLoginManager.onLoginResult, together with the ShareChannel and the Function2 target captured
 * at construction.
 */
package app.share;

import app.callback2.ResultCallback;
import app.handler.ActionSheetConfig;
import com.ou.zhika.managers.user.HwLoginManager;
import kotlin.jvm.functions.Function2;

public final class LoginCallback implements ResultCallback {
    public final HwLoginManager mgr;
    public final Function2 target;
    public final ShareChannel channel;
    public final int mode;

    public LoginCallback(HwLoginManager manager, ShareChannel shareChannel, Function2 resultTarget, int i) {
        this.mode = i;
        this.mgr = manager;
        this.channel = shareChannel;
        this.target = resultTarget;
    }

    @Override
    public final void onResult(boolean success, Exception exception, ActionSheetConfig actionSheetConfig) {
        // All three branches make the same call, so the mode given to the constructor does not
        // change the outcome.
        switch (mode) {
            case 0:
                mgr.onLoginResult(channel, success, exception, actionSheetConfig, target);
                break;
            case 1:
                mgr.onLoginResult(channel, success, exception, actionSheetConfig, target);
                break;
            default:
                mgr.onLoginResult(channel, success, exception, actionSheetConfig, target);
                break;
        }
    }
}
