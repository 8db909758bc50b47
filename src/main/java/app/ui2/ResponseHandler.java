package app.ui2;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.exception.SDKError;
import com.google.android.material.internal.p_2;

/**
 * The callback of a RequestTask: the answer's text is parsed by the parser (p_2.parseResponse,
 * whose kind picks the answer type) and the result goes to the listener; a failed request or an
 * answer the parser refuses goes to the listener's onError.
 */
public final class ResponseHandler {
    /** Error code of a request that got no usable answer (network failure, HTTP error). */
    public static final int NETWORK_ERROR = 283504;

    /** Error code of an answer that could not be read. */
    public static final int ILLEGAL_RESPONSE = 283505;

    public final OnResultListener listener;
    public final p_2 parser;

    public ResponseHandler(OnResultListener listener, p_2 parser) {
        this.listener = listener;
        this.parser = parser;
    }

    /** The same, for a request that a dispatcher (ActionDispatcher.postForm) started. */
    public ResponseHandler(Object dispatcher, OnResultListener listener, p_2 parser) {
        this(listener, parser);
    }

    @SuppressWarnings("unchecked")
    public void onResponse(String text) {
        Object result;
        try {
            result = parser.parseResponse(text);
        } catch (OCRError error) {
            listener.onError(error);
            return;
        } catch (SDKError error) {
            listener.onError(new OCRError(error.getErrorCode(), error.getMessage(), error));
            return;
        } catch (Exception error) {
            listener.onError(new OCRError(ILLEGAL_RESPONSE, "Server illegal response " + text, error));
            return;
        }
        listener.onResult(result);
    }

    public void onFailure(Throwable cause) {
        listener.onError(new OCRError(NETWORK_ERROR, "Network error: " + cause.getMessage(), cause));
    }
}
