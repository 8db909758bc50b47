/*
 * Turns the result intent of an authorization flow into a callback on the listener stored under
 * request code 11101. handleAction reads the result code and, on success, checks the returned
 * bundle with isAuthDataValid before copying it into a new intent tagged as a login action for
 * UIListenerManager to deliver. Cancellation goes to onCancel, and every other outcome goes to
 * onError with code -6.
 */
package com.tencent.tauth.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class AuthResultHandler implements ActionHandler {
    private static final String TAG = "AuthActionHandler";

    @Override
    public void handleAction(Intent data, Bundle extras) {
        // Without a listener there is nobody to report to, so this case only logs and returns.
        IUiListener listener = UIListenerManager.getInstance().getListnerWithRequestCode(11101);
        if (listener == null) {
            SLog.e(TAG, "handleActionAuth listener is null");
            return;
        }
        if (data == null) {
            SLog.e(TAG, "handleActionAuth intent null");
            listener.onError(new UiError(-6,
                    "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aintent\u6570\u636e\u4e3a\u7a7a",
                    "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aintent\u6570\u636e\u4e3a\u7a7a"));
            return;
        }
        // Integer.MIN_VALUE marks a missing extra: it equals neither RESULT_OK (-1) nor
        // RESULT_CANCELED (0), so it reaches the last branch and becomes an error that ends with
        // resultCode=-2147483648.
        int resultCode = data.getIntExtra("key_auth_result_code", Integer.MIN_VALUE);
        SLog.i(TAG, "handleActionAuth resultCode: " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getBundleExtra("key_auth_result_data");
            if (bundle == null) {
                SLog.e(TAG, "handleActionAuth resultOk but data is null");
                listener.onError(new UiError(-6,
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u4e3a\u7a7a",
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u4e3a\u7a7a"));
                return;
            }
            if (!isAuthDataValid(bundle)) {
                SLog.e(TAG, "handleActionAuth resultOk but data is invalid");
                listener.onError(new UiError(-6,
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u89e3\u6790\u5f02\u5e38",
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u89e3\u6790\u5f02\u5e38"));
                return;
            }
            // The fresh intent carries the action name plus every entry of the result bundle, so
            // the response keeps its original keys in the intent handed on.
            String action = "action_login";
            Intent intent = new Intent();
            intent.putExtra("key_action", action);
            intent.putExtras(bundle);
            UIListenerManager.getInstance().handleDataToListener(intent, listener);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(
                    new
                        UiError(-6,
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aresultCode=" + resultCode,
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aresultCode=" + resultCode));
        }
    }

    /**
     * Accepts the response if openid and access_token are both non-empty, or else if proxy_code is
     * non-empty and proxy_expires_in is non-zero. optString gives an empty string and optLong
     * gives 0 for a missing key, so {"proxy_code":"c"} alone fails. An empty or absent response,
     * or text that is not a JSON object, yields false.
     */
    private static boolean isAuthDataValid(Bundle bundle) {
        try {
            String response = bundle.getString("key_response");
            if (!TextUtils.isEmpty(response)) {
                JSONObject json = new JSONObject(response);
                String openId = json.optString("openid");
                String accessToken = json.optString("access_token");
                String proxyCode = json.optString("proxy_code");
                long proxyExpiresIn = json.optLong("proxy_expires_in");
                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken)) {
                    SLog.i(TAG, "--checkAuthJsonDataValid--openid and token not empty, setResult ACTIVITY_OK");
                    return true;
                } else if (!TextUtils.isEmpty(proxyCode) && proxyExpiresIn != 0) {
                    SLog.i(TAG, "--checkAuthJsonDataValid--proxy_code and proxy_expires_in are valid");
                    return true;
                } else {
                    SLog.w(TAG, "--checkAuthJsonDataValid--openid or token is empty, setResult ACTIVITY_CANCEL");
                    return false;
                }
            }
        } catch (Exception e) {
            SLog.e(TAG, "--checkAuthJsonDataValid--parse response failed");
            SLog.e(TAG, "--checkAuthJsonDataValid--parse response exception", e);
        }
        return false;
    }
}
