package pdfpreview;

import app.pdf.config.PdfPreviewManager;
import app.pdf.config.PreviewShowRunnable;

/** Shows one of the preview manager's overlays: PreviewShowRunnable under the name the PDF preview screen uses. */
public final class PreviewRunnable implements Runnable {
    // 0 shows the page style overlay, anything else the page config overlay.
    public final int kind;
    public final PdfPreviewManager owner;

    public PreviewRunnable(PdfPreviewManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        new PreviewShowRunnable(this.owner, this.kind).run();
    }
}
