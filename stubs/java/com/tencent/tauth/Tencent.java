// Stand-in for the QQ open SDK's Tencent entry point (library not served by any registry).
// Without QQ, a login and a login result always answer "cancelled"; tokens and permissions are not
// kept.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    /** Request code of a QQ login. */
    static final int REQUEST_LOGIN = 11101;

    private final QQToken token = new QQToken();

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    /** The login is cancelled at once, through the listener. */
    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (listener != null) {
            listener.onCancel();
        }
        return true;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public void setOpenId(String openId) {
    }

    public QQToken getQQToken() {
        return token;
    }
}
