// Stand-in for the QQ open SDK's UIListenerManager (library not served by any registry): keeps
// listeners by request code and hands a result's JSON response to a listener.
package com.tencent.connect.common;

import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();

    private final Map<Integer, IUiListener> listeners = new HashMap<>();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    public IUiListener getListnerWithRequestCode(int requestCode) {
        synchronized (listeners) {
            return listeners.get(requestCode);
        }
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
