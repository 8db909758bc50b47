/*
 * Runs one of four result-screen actions, chosen by kind, when invoked as a no-argument callback.
 * Kind 0 opens selection mode with an empty selection, kind 1 resyncs the adapter, and kind 2
 * rebinds the list and refreshes the buttons. Any other kind leaves selection mode, starts the PDF
 * activity and cancels the preview tasks; DictationResultSaveAction passes kind 3 as its preview
 * callback.
 */
package dictation.result.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.dictation.result.DictationResultActivity;

import app.helper.AnalyticsEvents;
import app.pdf.config.PdfPreviewManager;

import java.util.ArrayList;

public final class DictationResultCallable implements Function0 {

    public final int kind;
    public final DictationResultActivity activity;

    public DictationResultCallable(DictationResultActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DictationResultActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The selection is emptied before the mode change so selection mode starts with
                // nothing picked. A missing adapter just skips the clear.
                DictationResultAdapter adapter = activity.adapter;
                if (adapter != null) {
                    ArrayList arrayList = adapter.selectedItems;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                }
                activity.setSelectionMode(true);
                AnalyticsEvents.logEvent("dictationResultSelectOpened");
                return unit;
            }
            case 1: {
                int i = DictationResultActivity.DEFAULT_INDEX;
                activity.syncAdapterState();
                return unit;
            }
            case 2: {
                b0_2 baseAdapter = activity.adapter;
                if (baseAdapter != null) {
                    // notifyDataSetChanged rebinds every visible row, so each row rereads the
                    // lesson manager state.
                    baseAdapter.notifyDataSetChanged();
                }
                activity.updateButtons();
                return unit;
            }
            default: {
                // Clears the selection and exits selection mode before starting the PDF activity,
                // so the list is back in normal mode at that point.
                DictationResultAdapter adapter2 = activity.adapter;
                if (adapter2 != null) {
                    ArrayList arrayList2 = adapter2.selectedItems;
                    if (arrayList2 != null) {
                        arrayList2.clear();
                    }
                }
                activity.setSelectionMode(false);
                app.util5.AppUtils.startPdfActivity(activity);
                PdfPreviewManager.companion.getClass();
                p_2.getInstance().cancelTasks();
                AnalyticsEvents.logEvent("dictationResultSelectToPrint");
                return unit;
            }
        }
    }
}
