package com.ou.android.network;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the app's server requests. Parameters are (name, value) pairs: in the query string for
 * GET and DELETE, as a form body for POST and PUT; a null value is left out, and a list or map
 * value (a book's lessons) is sent as JSON. The server (for example "http://127.0.0.1:8080") is
 * serverBase, or else the system property zhika.server; when one is set, it replaces the scheme,
 * host and port of every request URL.
 */
public final class NetworkClient {
    public static volatile String serverBase;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private NetworkClient() {
    }

    /** The server in use: serverBase, else the zhika.server property, else null (the URL's own host). */
    public static String server() {
        String base = serverBase;
        return base != null ? base : System.getProperty("zhika.server");
    }

    /** url with the scheme, host and port of server(), when one is set; for requests made elsewhere. */
    public static String resolve(String url) {
        return rewrite(HttpUrl.get(url).newBuilder()).build().toString();
    }

    private static HttpUrl.Builder rewrite(HttpUrl.Builder urlBuilder) {
        String base = server();
        if (base != null && !base.isEmpty()) {
            HttpUrl server = HttpUrl.get(base);
            urlBuilder.scheme(server.scheme()).host(server.host()).port(server.port());
        }
        return urlBuilder;
    }

    public static void send(String url, HttpVerb verb, List<?> params, Callback callback) {
        HttpUrl.Builder urlBuilder = rewrite(HttpUrl.get(url).newBuilder());
        Request.Builder request = new Request.Builder();
        FormBody.Builder form = new FormBody.Builder();
        boolean body = verb == HttpVerb.Post || verb == HttpVerb.Put;
        for (Object item : params) {
            Pair<?, ?> pair = (Pair<?, ?>) item;
            Object value = pair.getSecond();
            if (value == null) continue;
            String text = value instanceof Collection || value instanceof Map ? GSON.toJson(value) : String.valueOf(value);
            if (body) {
                form.add(String.valueOf(pair.getFirst()), text);
            } else {
                urlBuilder.addQueryParameter(String.valueOf(pair.getFirst()), text);
            }
        }
        request.method(verb.getValue(), body ? form.build() : null);
        CLIENT.newCall(request.url(urlBuilder.build()).build()).enqueue(callback);
    }
}
