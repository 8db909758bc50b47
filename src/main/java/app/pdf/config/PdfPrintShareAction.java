/*
 * PdfMenuAction hands this class, through runOnMainThread, the path that exportToPdf returned, and
 * this class finishes the print or export flow. Both branches first hide the loading indicator
 * that PdfClickListener showed. They act only when the path is non-null and log an analytics event
 * either way.
 */
package app.pdf.config;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;

import app.core2.AppCompatUtils;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.print.PdfPrintAdapter;

import com.ou.zhika.R;
import com.ou.zhika.managers.pdfmanager.PdfActivity;

import java.io.File;

public final class PdfPrintShareAction implements V6.a_2 {
    // 0 prints the PDF, anything else shares it.
    public final int kind;
    /**
     * PDF file path from exportToPdf, which is null when export failed.
     */
    public final String text;
    public final PdfActivity activity;

    public PdfPrintShareAction(String str, PdfActivity pdfActivity, int i) {
        this.kind = i;
        this.text = str;
        this.activity = pdfActivity;
    }

    @Override
    public final Object c() {
        Unit unit = Unit.INSTANCE;
        PdfActivity pdfActivity = this.activity;
        String str = this.text;
        switch (this.kind) {
            case 0: {
                AppHelper.hideLoading();
                if (str != null) {
                    // The string "print" is Context.PRINT_SERVICE.
                    PrintManager printManager = (PrintManager) pdfActivity.getSystemService("print");
                    PrintAttributes.Builder builder = new PrintAttributes.Builder();
                    // The value 2 is PrintAttributes.COLOR_MODE_COLOR.
                    builder.setColorMode(2);
                    if (printManager != null) {
                        // PdfPrintAdapter receives the file path, and the job name given to the
                        // print system is fixed.
                        printManager.print("pdf print", new PdfPrintAdapter(str), builder.build());
                    }
                }
                // Logged even when the path was null and nothing was printed.
                AnalyticsEvents.logEvent("pdfPreviewPrint");
                return unit;
            }
            default: {
                AppHelper.hideLoading();
                if (str != null) {
                    // EXTRA_STREAM carries the Uri from getFileUri, not the raw file path.
                    Uri fileUri = app.util5.AppUtils.getFileUri(pdfActivity, new File(str));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", fileUri);
                    String title = AppCompatUtils.getAppContext().getString(R.string.cpcd);
                    // The chooser lets the user pick the receiving app, and its title comes from
                    // R.string.cpcd.
                    pdfActivity.startActivity(Intent.createChooser(intent, title));
                }
                AnalyticsEvents.logEvent("pdfPreviewExportPdf");
                return unit;
            }
        }
    }
}
