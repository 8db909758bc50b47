package app.http;

import com.ou.android.network.HttpCallback;

import java.io.File;

/**
 * A hook a DownloadRequest asks while it runs. Kind 0 names the file the downloaded body is written
 * to: the path held by its callback (an HttpCallback of kind 2 whose target is that path).
 */
public final class RequestHook {
    public final int kind;
    public final HttpCallback callback;

    public RequestHook(int kind, HttpCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public File destination() {
        if (kind != 0) {
            throw new IllegalStateException("hook kind " + kind + " names no destination");
        }
        return new File((String) callback.target);
    }
}
