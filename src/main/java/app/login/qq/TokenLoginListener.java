/*
 * Handles the response of the QQ authorisation step. It reads access token, expiry and open id
 * from the JSON, stores them on the manager's Tencent object, then asks for the user profile with
 * a UserInfoListener that carries them on. A non-JSON response, a missing or empty field, or any
 * exception ends in notifyFailure.
 */
package app.login.qq;

import android.text.TextUtils;
import android.util.Log;

import app.core2.AppCompatUtils;

import com.tencent.connect.UserInfo;

import org.json.JSONObject;

public final class TokenLoginListener extends QqAuthListener {

    public final QqLoginManager callback;

    public TokenLoginListener(QqLoginManager callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject obj = response instanceof JSONObject ? (JSONObject) response : null;
        if (null != obj) {
            try {
                // getString throws when a key is absent, which lands in the catch; a value that is
                // present but empty is caught by the isEmpty check instead.
                String accessToken = obj.getString("access_token");
                String expiresIn = obj.getString("expires_in");
                String openID = obj.getString("openid");
                if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(expiresIn) || TextUtils.isEmpty(openID)) {
                    QqLoginManager.notifyFailure(callback, new Exception("failed on login: token is null"));
                } else {
                    // Token and open id are set first so that the QQToken handed to UserInfo
                    // carries them.
                    callback.getTencent().setAccessToken(accessToken, expiresIn);
                    callback.getTencent().setOpenId(openID);
                    UserInfo userInfo = new UserInfo(AppCompatUtils.getAppContext(), callback.getTencent().getQQToken());
                    userInfo.getUserInfo(new UserInfoListener(callback, openID, accessToken, expiresIn));
                }
            } catch (Exception e) {
                String message = e.getMessage();
                Log.e("QQLoginManager", message == null ? "" : message);
                QqLoginManager.notifyFailure(callback, new Exception("failed on login: " + e.getMessage()));
            }
        } else {
            QqLoginManager.notifyFailure(callback, new Exception("failed on login: response is null"));
        }
    }
}
