package app.callback;

import app.support.MultiPurposeHolder;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;

import java.io.File;

/**
 * Answer of a general_basic OCR upload: the uploaded copy in the cache is deleted, then the parsed
 * result or the error goes to the listener the request holder keeps in bounds.
 */
public final class OcrResponseCallback implements OnResultListener {
    public final MultiPurposeHolder holder;

    public OcrResponseCallback(MultiPurposeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Object result) {
        ((File) this.holder.slideView).delete();
        ((OnResultListener) this.holder.bounds).onResult(result);
    }

    @Override
    public void onError(OCRError error) {
        ((File) this.holder.slideView).delete();
        ((OnResultListener) this.holder.bounds).onError(error);
    }
}
