/*
 * Turns each OkHttp result, a transport failure or an HTTP answer, into a success flag, a message
 * and optional data text. It posts that result to the main thread for a Kotlin function. The kind
 * field decides which function shape target is cast to.
 */
package com.ou.android.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the server's answer {"code": .., "msg": .., "data": [..]} and hands it to target on the
 * main thread. Kind 0: target is a (success, msg, dataJson) function; kind 1: a (success, msg)
 * function. Success means an HTTP 2xx answer whose code is SUCCESS_CODE.
 */
public final class HttpCallback implements Callback {
    /**
     * Compared with the JSON "code" field, not the HTTP status; both must pass.
     */
    public static final int SUCCESS_CODE = 200;
    /**
     * Bound to the main looper, so target always runs on the UI thread, not on OkHttp's worker
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 0 means a three-argument function; any other value, not only 1, takes the two-argument path.
     */
    public final int kind;
    public final Object target;

    public HttpCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(false, e.getMessage(), null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // The body can be read only once, so it is read into text here before the response is
        // closed.
        String text = body != null ? body.string() : null;
        response.close();
        // A non-2xx answer or an empty body gives a failure such as (false, "HTTP 404"), without
        // parsing.
        if (!response.isSuccessful() || text == null) {
            deliver(false, "HTTP " + response.code(), null);
            return;
        }
        try {
            // Text that is not JSON, JSON that is not an object, or a non-numeric code throws a
            // RuntimeException that ends at the catch below.
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            JsonElement code = json.get("code");
            JsonElement msg = json.get("msg");
            JsonElement data = json.get("data");
            // For {"code":200,"msg":"ok","data":[1]} this delivers (true, "ok", "[1]"); for code
            // 500 success is false, but msg and data are still passed.
            boolean success = code != null && !code.isJsonNull() && code.getAsInt() == SUCCESS_CODE;
            deliver(success, msg != null && !msg.isJsonNull() ? msg.getAsString() : null,
                    data != null && !data.isJsonNull() ? data.toString() : null);
        } catch (RuntimeException e) {
            deliver(false, "bad answer: " + e.getMessage(), null);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(boolean success, String msg, String dataJson) {
        MAIN.post(() -> {
            // The switch runs inside the posted task, so the cast fails on the main thread if
            // target has the wrong shape.
            switch (kind) {
                case 0:
                    ((Function3<Object, Object, Object, Object>) target).invoke(success, msg, dataJson);
                    break;
                default:
                    ((Function2<Object, Object, Object>) target).invoke(success, msg);
                    break;
            }
        });
    }
}
