package com.ou.android.network;

import java.util.List;

import kotlin.Pair;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the app's server requests. Parameters are (name, value) pairs: in the query string for
 * GET and DELETE, as a form body for POST and PUT. When serverBase is set (for example
 * "http://127.0.0.1:8080"), it replaces the scheme, host and port of every request URL.
 */
public final class NetworkClient {
    public static volatile String serverBase;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private NetworkClient() {
    }

    public static void send(String url, HttpVerb verb, List<?> params, Callback callback) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        String base = serverBase;
        if (base != null) {
            HttpUrl server = HttpUrl.get(base);
            urlBuilder.scheme(server.scheme()).host(server.host()).port(server.port());
        }
        Request.Builder request = new Request.Builder();
        if (verb == HttpVerb.Post || verb == HttpVerb.Put) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object item : params) {
                Pair<?, ?> pair = (Pair<?, ?>) item;
                form.add(String.valueOf(pair.getFirst()), String.valueOf(pair.getSecond()));
            }
            request.method(verb.getValue(), form.build());
        } else {
            for (Object item : params) {
                Pair<?, ?> pair = (Pair<?, ?>) item;
                urlBuilder.addQueryParameter(String.valueOf(pair.getFirst()), String.valueOf(pair.getSecond()));
            }
            request.method(verb.getValue(), null);
        }
        CLIENT.newCall(request.url(urlBuilder.build()).build()).enqueue(callback);
    }
}
