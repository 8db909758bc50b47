/*
 * Holds the QQ SDK Tencent object, the LoginCallback that receives results, and a
 * TokenLoginListener bound to this manager. The listeners end a login by calling the static
 * notifySuccess or notifyFailure. notifySuccess packs open id, nickname and avatar URL into an
 * ActionSheetConfig, and notifyFailure logs the message. Both hand the outcome to the callback
 * only when one is set. tencent must be assigned before getTencent is called.
 */
package app.login.qq;

import app.core2.AppCompatUtils;
import app.handler.ActionSheetConfig;
import app.helper.AppHelper;
import app.plan.PlanViewHelper;
import app.share.LoginCallback;

import com.tencent.tauth.Tencent;

import kotlin.UninitializedPropertyAccessException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class QqLoginManager {

    public final TokenLoginListener tokenListener = new TokenLoginListener(this);
    public Tencent tencent;
    public LoginCallback callback;

    // 延迟创建的共享实例
    public static final Object LOCK = AppHelper.wrapLazy(() -> new QqLoginManager());

    public static void notifySuccess(QqLoginManager manager, String openID,
                                     String nickName, String expiresIn, String picUrl) {
        ActionSheetConfig info = new ActionSheetConfig(2, false);
        info.userId = openID;
        info.userName = nickName;
        if (expiresIn != null) {
            // parseInt throws NumberFormatException on non-numeric expiresIn; the calling
            // UserInfoListener catches it and reports a failure instead.
            int expires = Integer.parseInt(expiresIn);
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.format(AppCompatUtils.addToDate(new Date(), Calendar.SECOND, expires));
        }
        info.avatarUrl = picUrl;
        if (null != manager.callback) {
            manager.callback.onResult(true, null, info);
        }
    }

    public static void notifyFailure(QqLoginManager manager, Exception e) {
        PlanViewHelper.logDebug(e.getMessage());
        if (null != manager.callback) {
            manager.callback.onResult(false, e, null);
        }
    }

    public final Tencent getTencent() {
        if (null == tencent) {
            // Reading tencent before it is assigned fails here with a named exception instead of a
            // NullPointerException later.
            throw new UninitializedPropertyAccessException("tencent");
        } else {
            return tencent;
        }
    }

    /** The shared instance that AppHelper reads: ServiceFactory(4) gives it its Tencent. */
    public static final Object lazyInstance = AppHelper.wrapLazy(new app.callback.ServiceFactory(4));
}
