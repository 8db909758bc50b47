package actions;

import app.pdf.config.PdfPreviewManager;
import app.popup.PopupListener;
import app.support.MultiPurposeHolder;

/**
 * Told when a slide-up popup is hidden; kind picks what target is: 23 (and any other kind) the PDF
 * preview manager, whose page config popup is then forgotten, so the next showPreviewConfig
 * builds a new one.
 */
public final class DispatchAction implements PopupListener {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPopupDismissed(MultiPurposeHolder popup) {
        switch (this.kind) {
            default:
                ((PdfPreviewManager) this.target).secondTask = null;
                break;
        }
    }
}
