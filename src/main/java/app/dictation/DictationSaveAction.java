/*
 * Runs one of two steps on a text and a DictationDetailsActivity from c(), chosen by actionType.
 * Type 0 opens the lesson-note dialog with the text and logs the save-as event. Any other type
 * passes the text to a preview together with a DictationResultAction of type 1.
 */
package app.dictation;

import kotlin.Unit;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity;

import app.core2.AppCompatUtils;
import app.helper.AnalyticsEvents;
import app.pdf.config.PdfPreviewManager;

public final class DictationSaveAction implements V6.a_2 {

    public final int actionType;
    public final String text;
    public final DictationDetailsActivity activity;

    public DictationSaveAction(String str, DictationDetailsActivity dictationDetailsActivity, int actionType) {
        this.actionType = actionType;
        this.text = str;
        this.activity = dictationDetailsActivity;
    }

    @Override
    public final Object c() {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        DictationDetailsActivity activity = this.activity;
        int bool = 0;
        switch (this.actionType) {
            case 0:
                bool = DictationDetailsActivity.DEFAULT_VALUE;
                // The null third argument is passed as is; the event is logged right after the
                // dialog call.
                AppCompatUtils.showLessonNoteDialog(str, activity, null);
                AnalyticsEvents.log("dictationResultSelectToSaveAs");
                return unit;
            default:
                bool = DictationDetailsActivity.DEFAULT_VALUE;
                PdfPreviewManager.companion.getClass();
                // The action handed over is DictationResultAction type 1, the one that clears the
                // selection, leaves edit mode and opens the PDF screen.
                p_2.getInstance().showPreview(str, activity, new DictationResultAction(activity, 1));
                return unit;
        }
    }
}
