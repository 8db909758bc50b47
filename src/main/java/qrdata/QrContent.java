package qrdata;

import app.runtime.Checks;

/**
 * Text that a QR code encodes: here a payment URL, encoded as it is.
 */
public final class QrContent {
    public final String url;

    public QrContent(String url) {
        Checks.checkNotNull(url, "url");
        this.url = url;
    }

    public final String encode() {
        return this.url;
    }
}
