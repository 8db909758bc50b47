/*
 * PdfPreviewManager.showPreview posts this runnable so that an overlay holder is shown on a later
 * pass of the view's message queue, after the holder is stored on the manager. The field is read
 * at run time, so it shows whichever holder the manager holds then. If that field is null, the run
 * does nothing.
 */
package app.pdf.config;

import app.support.MultiPurposeHolder;

public final class PreviewShowRunnable implements Runnable {
    // 0 shows the first slide overlay, anything else the second.
    public final int kind;
    public final PdfPreviewManager owner;

    public PreviewShowRunnable(PdfPreviewManager a1, int i) {
        this.kind = i;
        this.owner = a1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiPurposeHolder task = this.owner.firstTask;
                if (task != null) {
                    task.show();
                    return;
                }
                return;
            default:
                MultiPurposeHolder task2 = this.owner.secondTask;
                if (task2 != null) {
                    task2.show();
                    return;
                }
                return;
        }
    }
}
