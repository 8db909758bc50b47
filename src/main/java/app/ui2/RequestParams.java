package app.ui2;

import java.io.InputStream;

/**
 * The body of an OCR post being assembled by ActionDispatcher: form fields written as
 * "key=value" pairs joined by "&" (postForm), or a raw text body (postHtml).
 */
public final class RequestParams {
    /** The body text written so far. */
    public final StringBuffer buffer = new StringBuffer();

    /** Number of fields written so far, so "&" goes only between fields. */
    public int count;

    /**
     * Reads one file field in chunks that postForm Base64-encodes one by one. The chunk size is a
     * multiple of 3, so the encoded chunks join into one valid Base64 text.
     */
    public static final class FileChunkReader {
        /** The open stream of the file; postForm sets it to null once the stream is closed. */
        public InputStream b;

        /** The chunk buffer. */
        public final byte[] c = new byte[3 * 4096];
    }
}
