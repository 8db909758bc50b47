package app.aws;

import java.io.IOException;

import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GETs a URL (the presigned Polly speech URL of PollySynthesizeTask) on OkHttp's thread and hands
 * the answer to a (bytes, error message) callback: (body, null) on HTTP success, (null, message)
 * on a failed request, a non-2xx answer or an empty body.
 */
public final class UrlBytesFetch {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private UrlBytesFetch() {
    }

    public static Call get(String url, final Function2<Object, Object, ?> callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            // e.g. "null" when no Polly client was configured
            callback.invoke(null, "bad url: " + url);
            return null;
        }
        Call call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.invoke(null, e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(Call c, Response response) {
                byte[] bytes = null;
                String error = null;
                try {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful()) {
                        error = "HTTP " + response.code();
                    } else if (body == null) {
                        error = "empty answer";
                    } else {
                        bytes = body.bytes();
                    }
                } catch (IOException e) {
                    error = e.getMessage() != null ? e.getMessage() : e.toString();
                } finally {
                    response.close();
                }
                if (error != null) {
                    callback.invoke(null, error);
                } else {
                    callback.invoke(bytes, null);
                }
            }
        });
        return call;
    }
}
