package P1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A GET request of the HTTP client the app's merged request helpers (app.ui.text.getOrStartTask)
 * were written for; that client is not served, so this is its stand-in: a URL, the features
 * attached to the request (g) and the executor it runs on (d()).
 */
public class f {
    public final String url;
    /** Features attached to this request, by key. */
    public final Map<Object, Object> g;
    public final RequestExecution execution;

    public f(String url) {
        this.url = url;
        this.g = new HashMap<>();
        this.execution = new RequestExecution();
    }

    public RequestExecution d() {
        return execution;
    }

    public Map<Object, Object> r() {
        return g;
    }

    /** Sends the request and answers the body's bytes; a status of 400 or more is an IOException. */
    public byte[] execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
