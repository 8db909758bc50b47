package app.client;

import android.content.Context;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;

/** The shared text-recognition client, and the fetch of its access token. */
public final class OcrClient extends app.ocrclient.OcrClient {
    private static OcrClient instance;

    private OcrClient(Context context) {
        super(context);
    }

    public static synchronized OcrClient getInstance(Context context) {
        if (instance == null) {
            instance = new OcrClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * Asks the OCR service for an access token and tells listener the outcome. No OCR service is
     * reachable here, so listener always gets an error and no token is granted.
     */
    public void initAccessToken(OnResultListener listener, Context context) {
        listener.onError(new OCRError(NO_TOKEN, "OCR service not available"));
    }
}
