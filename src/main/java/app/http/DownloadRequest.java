package app.http;

import android.os.Handler;
import android.os.Looper;

import com.ou.android.network.HttpCallback;
import com.ou.android.network.ResultHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download (GET). The body is written to the file that hook names (RequestHook kind 0);
 * progress goes to the onProgress handler (an HttpCallback of kind 3 whose target is a Function1
 * taking the done fraction as a Double), and the outcome to the ResultHandler given to start().
 * Progress and the outcome are delivered on the main thread.
 */
public final class DownloadRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final OkHttpClient client;
    public final String url;
    /** The request that the settings calls go to; a download is configured on itself. */
    public final DownloadRequest builder = this;
    public RequestHook hook;
    public HttpCallback progressHandler;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public DownloadRequest(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public DownloadRequest onProgress(HttpCallback handler) {
        this.progressHandler = handler;
        return this;
    }

    /** Adds the given headers (names and values as strings; a null value is left out). */
    public DownloadRequest headers(Map<?, ?> values) {
        if (values != null) {
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    headers.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return this;
    }

    /** Sends the request; the returned call can be cancelled. */
    public Call start(ResultHandler handler) {
        Request.Builder request = new Request.Builder().url(url).get();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.header(entry.getKey(), entry.getValue());
        }
        Call call = client.newCall(request.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.deliver(false, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        handler.deliver(false, "HTTP " + response.code());
                        return;
                    }
                    save(response.body());
                    handler.deliver(true, null);
                } catch (IOException | RuntimeException e) {
                    handler.deliver(false, e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
        return call;
    }

    private void save(ResponseBody body) throws IOException {
        if (body == null) {
            throw new IOException("empty answer");
        }
        if (hook == null) {
            throw new IllegalStateException("no destination for " + url);
        }
        File file = hook.destination();
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                report(done, total);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void report(long done, long total) {
        HttpCallback handler = progressHandler;
        if (handler == null || total <= 0) {
            return;
        }
        Double fraction = (double) done / (double) total;
        MAIN.post(() -> ((Function1<Object, Object>) handler.target).invoke(fraction));
    }
}
