/*
 * Handles taps on the PDF preview's print and export buttons. A non-member tap only logs an
 * analytics event. A member tap shows a loading indicator and passes a PdfMenuAction to a_2.s.
 * That action builds the PDF and hands the file to PdfPrintShareAction, whose c() hides the
 * indicator again.
 */
package app.pdf.config;

import android.view.View;

import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.quota.LimitGuard;

import com.ou.zhika.managers.pdfmanager.PdfActivity;

public final class PdfClickListener implements View.OnClickListener {
    // 0 handles the print button, anything else the export button.
    public final int kind;
    public final PdfActivity activity;

    public PdfClickListener(PdfActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PdfActivity pdfActivity = this.activity;
        switch (this.kind) {
            // Print: PdfMenuAction kind 4 matches no explicit case, so its default branch exports
            // and then prints through PdfPrintShareAction kind 0.
            case 0: {
                if (!LimitGuard.isMember()) {
                    AnalyticsEvents.logEvent("pdfPreviewPrint_NonMember");
                } else {
                    AppHelper.showLoading(pdfActivity, "loading..");
                    android.support.v4.media.session.a_2.s(new PdfMenuAction(pdfActivity, 4), null);
                }
                return;
            }
            // Any kind other than 0 lands here. PdfMenuAction kind 3 exports and then shares
            // through PdfPrintShareAction kind 1.
            default: {
                if (!LimitGuard.isMember()) {
                    AnalyticsEvents.logEvent("pdfPreviewExportPdf_NonMember");
                } else {
                    AppHelper.showLoading(pdfActivity, "loading..");
                    android.support.v4.media.session.a_2.s(new PdfMenuAction(pdfActivity, 3), null);
                }
                return;
            }
        }
    }
}
