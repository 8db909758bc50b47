package app.http.client;

import app.http.DownloadRequest;

import com.ou.android.network.NetworkClient;

import okhttp3.OkHttpClient;

/**
 * The app's shared client for file transfers over HTTP (OkHttp). Every request goes to the server
 * that NetworkClient.resolve picks, so the zhika.server setting applies here as well.
 */
public final class HttpClient {
    public static final HttpClient shared = new HttpClient();

    public final OkHttpClient client = new OkHttpClient();
    public final Downloader downloader = new Downloader(this);

    private HttpClient() {
    }

    /**
     * Makes download requests: the response body is written to the file the request's hook names.
     */
    public static final class Downloader {
        public final HttpClient owner;

        Downloader(HttpClient owner) {
            this.owner = owner;
        }

        /** A GET of url (moved to the configured server); nothing is sent before start(). */
        public DownloadRequest download(String url) {
            return new DownloadRequest(owner.client, NetworkClient.resolve(url));
        }
    }
}
