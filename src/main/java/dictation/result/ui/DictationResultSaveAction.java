/*
 * Runs one of two save paths for a name. Kind 0 opens the PDF preview for it, passing
 * DictationResultCallable kind 3 as the follow-up. Any other kind opens the lesson note dialog and
 * logs a save-as event.
 */
package dictation.result.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.dictation.result.DictationResultActivity;

import app.core2.AppCompatUtils;
import app.pdf.config.PdfPreviewManager;
import app.helper.AnalyticsEvents;

public final class DictationResultSaveAction implements Function0 {

    public final int kind;
    public final String text;
    public final DictationResultActivity activity;

    public DictationResultSaveAction(String str, DictationResultActivity activity2, int i) {
        this.kind = i;
        this.text = str;
        this.activity = activity2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DictationResultActivity activity = this.activity;
        String name = this.text;
        switch (this.kind) {
            case 0:
                int i = DictationResultActivity.DEFAULT_INDEX;
                PdfPreviewManager.companion.getClass();
                // The kind 3 callable clears the selection, leaves selection mode and starts the
                // PDF activity.
                p_2.getInstance().showPreview(name, activity, new DictationResultCallable(activity, 3));
                return unit;
            default:
                int i2 = DictationResultActivity.DEFAULT_INDEX;
                AppCompatUtils.showLessonNoteDialog(name, activity, null);
                AnalyticsEvents.logEvent("dictationResultSelectToSaveAs");
                return unit;
        }
    }
}
