/*
 * Records the outcome of an audit check on HwLoginManager and announces it, as a Kotlin Function3
 * taking a Boolean and an AuditStatus. Mode 0 writes userNameAuditSucceed and any other mode
 * writes avatarAuditSucceed. Both then save the user info and post the AuditCheckFinished
 * notification with a null payload.
 */
package app.share;

import app.audit.AuditStatus;
import app.edge.NotificationCenter;
import com.ou.zhika.managers.user.HwLoginManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AuditResultHandler implements Function3 {
    public final HwLoginManager mgr;
    public final int type;

    public AuditResultHandler(HwLoginManager userManager, int type) {
        this.type = type;
        mgr = userManager;
    }

    @Override
    public final Object invoke(Object checked, Object result, Object message) {
        boolean passed;
        switch (type) {
            case 0: {
                // The first argument must be a non-null Boolean and the second an AuditStatus, or
                // the cast or unboxing throws.
                passed = ((Boolean) checked);
                AuditStatus auditStatus = (AuditStatus) result;
                HwLoginManager manager = this.mgr;
                // A check that did not pass is recorded as success. E.g. (true, any status but
                // Normal) gives false, (true, Normal) gives true and (false, any status) gives
                // true.
                if (passed) {
                    boolean normal;
                    if (auditStatus == AuditStatus.Normal) {
                        normal = true;
                    } else {
                        normal = false;
                    }
                    manager.userNameAuditSucceed = normal;
                }
                else {
                    manager.userNameAuditSucceed = true;
                }
                manager.saveUserInfo();
                NotificationCenter.instance.notifyObservers((Object) null, "UserManager.Notification.AuditCheckFinished");
                return Unit.INSTANCE;
            }
            default: {
                passed = ((Boolean) checked);
                AuditStatus auditStatus = (AuditStatus) result;
                HwLoginManager manager = this.mgr;
                // Same rule as mode 0, applied to the avatar flag.
                if (passed) {
                    boolean normal;
                    if (auditStatus == AuditStatus.Normal) {
                        normal = true;
                    } else {
                        normal = false;
                    }
                    manager.avatarAuditSucceed = normal;
                }
                else {
                    manager.avatarAuditSucceed = true;
                }
                manager.saveUserInfo();
                NotificationCenter.instance.notifyObservers((Object) null, "UserManager.Notification.AuditCheckFinished");
                return Unit.INSTANCE;
            }
        }
    }
}
