/*
 * Runs one PDF-preview action, chosen by kind, when c() is called. The actions are building
 * screen-scaled preview views, refreshing pinyin views, a run-once DispatchRunnable, or exporting
 * a PDF and then sharing or printing it. Work that touches the activity is wrapped in
 * RunCallbackTask and sent through AppCompatUtils.runOnMainThread. The page building and export
 * run on whichever thread calls c().
 */
package app.pdf.config;

import kotlin.Unit;

import app.book.paths.RunCallbackTask;
import app.core2.AppCompatUtils;
import app.dictation.DispatchRunnable;
import app.task.ActionTask;
import app.ui.util.AppUtils;

import com.google.android.material.internal.p_2;
import com.ou.zhika.managers.pdfmanager.PdfActivity;

import java.util.List;

/**
 * Several PDF menu actions in one class, picked by kind; every branch returns Unit.INSTANCE.
 */
public final class PdfMenuAction implements V6.a_2 {
    // Selects which of the actions below this instance performs.
    public final int kind;
    public final PdfActivity activity;

    public PdfMenuAction(PdfActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        Unit unit = Unit.INSTANCE;
        PdfActivity pdfActivity = this.activity;
        switch (this.kind) {
            // getPreviewViews returns null when no provider matches the current style, and
            // ActionTask receives that value as it is.
            case 0: {
                List views = p_2.h().getPreviewViews();
                ActionTask task = new ActionTask(views, 17, pdfActivity);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(task, 3));
                return unit;
            }
            case 1: {
                pdfActivity.refreshPinyinViews();
                return unit;
            }
            case 2: {
                AppUtils.getShowOnceManager().runOnce(new DispatchRunnable(24, pdfActivity), "ShowOncePdfCfg");
                return unit;
            }
            case 3: {
                // exportToPdf returns null when export fails. PdfPrintShareAction then skips the
                // share but still hides the loading indicator.
                String path = p_2.h().exportToPdf();
                PdfPrintShareAction action = new PdfPrintShareAction(path, pdfActivity, 1);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(action, 3));
                return unit;
            }
            // Any kind not matched above prints, including the 4 sent by PdfClickListener's print
            // branch.
            default: {
                String path = p_2.h().exportToPdf();
                PdfPrintShareAction action = new PdfPrintShareAction(path, pdfActivity, 0);
                AppCompatUtils.runOnMainThread(new RunCallbackTask(action, 3));
                return unit;
            }
        }
    }
}
