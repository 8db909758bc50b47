/*
 * Finishes a QQ login when the profile request answers. Nickname and avatar URL come from the JSON
 * and go to notifySuccess together with the open id and expiry saved from the token step.
 */
package app.login.qq;

import android.util.Log;

import org.json.JSONObject;

public final class UserInfoListener extends QqAuthListener {

    public final String openId;
    public final String expiresIn;
    public final QqLoginManager callback;

    public UserInfoListener(QqLoginManager callback, String openId, String accessToken, String expiresIn) {

        this.callback = callback;
        this.openId = openId;
        this.expiresIn = expiresIn;

    }

    @Override
    public void onComplete(Object o) {
        // The try also wraps notifySuccess, so a missing nickname or figureurl_qq_2 key, or a
        // non-numeric expiresIn, is reported through notifyFailure rather than thrown.
        try {
            JSONObject obj = o instanceof JSONObject ? (JSONObject) o : null;
            if (obj != null) {
                final String nickName = obj.getString("nickname");
                final String picUrl = obj.getString("figureurl_qq_2");
                QqLoginManager.notifySuccess(callback, openId, nickName, expiresIn, picUrl);
            } else {
                QqLoginManager.notifyFailure(callback, new Exception("failed on login when get UserInfo: res json is null "));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("QQLoginManager", message == null ? "" : message);
            QqLoginManager.notifyFailure(callback, new Exception("failed on login get UserInfo: " + e.getMessage()));
        }
    }
}
