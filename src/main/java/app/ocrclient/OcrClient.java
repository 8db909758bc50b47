package app.ocrclient;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;

import app.support.MultiPurposeHolder;

/**
 * The text-recognition client (Baidu OCR's client, which no registry serves): it holds the access
 * token that every recognition request carries. No OCR service is reachable here, so no token is
 * ever granted and each request reports an OCRError to its listener.
 */
public class OcrClient {
    /** Error code of a request made without an access token. */
    public static final int NO_TOKEN = 110;

    public final Context context;
    /** The granted access token; null while none was granted. */
    public String accessToken;

    public OcrClient(Context context) {
        this.context = context;
    }

    /** The request URL with the access token appended (url ends with "?" or "&"). */
    public static String buildUrl(OcrClient client, String url) {
        return url + "access_token=" + client.accessToken;
    }

    /**
     * Runs one recognition request: with a token, the holder posts its form (onResult with the
     * token); without one, the holder's listener gets the error.
     */
    public void submit(MultiPurposeHolder holder) {
        if (accessToken == null) {
            holder.onError(new OCRError(NO_TOKEN, "no OCR access token"));
        } else {
            holder.onResult(accessToken);
        }
    }
}
