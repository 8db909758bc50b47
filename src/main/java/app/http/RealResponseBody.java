/*
 * Response body that hands back the length, content-type text and source it was built with, and
 * turns the type text into a MediaType only when asked.
 */
package app.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    public final String contentTypeName;
    public final long length;
    public final BufferedSource source;

    public RealResponseBody(String contentTypeName, long length, BufferedSource source) {
        this.contentTypeName = contentTypeName;
        this.length = length;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        // Parsed on every call; a null name, or one that MediaType.get rejects with
        // IllegalArgumentException, yields null instead of an error, e.g. "text/plain" parses but
        // "not a type" gives null.
        String str = this.contentTypeName;
        if (str != null) {
            try {
                return MediaType.get(str);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
