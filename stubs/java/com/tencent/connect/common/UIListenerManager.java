// Stand-in for the QQ open SDK's UIListenerManager (library not served by any registry). Without
// QQ no login registers a listener, so none is found by request code; a result's JSON response is
// handed to a listener as the SDK does.
package com.tencent.connect.common;

import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    public IUiListener getListnerWithRequestCode(int requestCode) {
        return null;
    }

    public void handleDataToListener(Intent data, IUiListener listener) {
        String response = data.getStringExtra("key_response");
        if (response == null) {
            listener.onError(new UiError(-6, "no response in result", null));
            return;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "response is not JSON", response));
        }
    }
}
