package app.ui2;

/** Receives the answer of an OCR request: its text, or what made it fail. */
public interface ResponseListener {
    void onRecognize(String result);

    void onError(Throwable thr);
}
