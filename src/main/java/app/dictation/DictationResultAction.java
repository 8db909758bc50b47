/*
 * Runs one of three steps on a DictationDetailsActivity from c(), chosen by actionType. Case 0
 * rebuilds the grouped list from the activity's history and items, which
 * DictationDetailUpdateAction case 0 fills, then refreshes the adapter and switches the button
 * bar. Case 1 clears the selection, leaves edit mode and opens the PDF screen; DictationSaveAction
 * hands this type to its preview. Any other type clears the selection and enters edit mode.
 */
package app.dictation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.widget.Button;

import androidx.recyclerview.widget.N0;
import androidx.recyclerview.widget.b0_2;
import app.adapter2.GroupedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity;

import app.adapter2.GroupedAdapter;
import app.binding.ButtonGridBinding;
import app.dictation4.ScheduleRecord;
import app.helper.AnalyticsEvents;
import app.pdf.config.PdfPreviewManager;
import app.plan.PlanViewHelper;
import app.util2.AppHelper;

import java.util.ArrayList;

public final class DictationResultAction implements V6.a_2 {

    public final int actionType;
    public final DictationDetailsActivity activity;

    public DictationResultAction(DictationDetailsActivity dictationDetailsActivity, int actionType) {
        this.actionType = actionType;
        this.activity = dictationDetailsActivity;
    }

    @Override
    public final Object c() {
        switch (this.actionType) {
            case 0:
                DictationDetailsActivity activity = this.activity;
                activity.itemList.B();
                ScheduleRecord scheduleRecord = activity.history;
                N0 groupList = activity.itemList;
                // Without a history record no group is added, so the adapter receives the list
                // exactly as B() left it.
                if (scheduleRecord != null) {
                    groupList.k(scheduleRecord, activity.items);
                }
                GroupedAdapter groupedAdapter = activity.adapter;
                if (groupedAdapter != null) {
                    groupedAdapter.setGroups(groupList);
                }
                DictationResultAdapter dictationResultAdapter = activity.adapter;
                if (dictationResultAdapter != null) {
                    ScheduleRecord scheduleRecord2 = activity.history;
                    // Result colors are shown only when a history exists and hasResults reports
                    // results; a null history turns them off.
                    dictationResultAdapter.showResultColors = scheduleRecord2 != null && AppHelper.hasResults(scheduleRecord2);
                }
                b0_2 recyclerAdapter = activity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.f();
                }
                ButtonGridBinding buttonBarBinding = activity.binding;
                if (buttonBarBinding != null) {
                    ScheduleRecord scheduleRecord3 = activity.history;
                    Integer num = scheduleRecord3 != null ? scheduleRecord3.offset : null;
                    // The wrong-word count comes from offset, and null counts as 0.
                    int wrongCount = num != null ? num.intValue() : 0;
                    Button button = buttonBarBinding.buttonTwo;
                    Button button2 = buttonBarBinding.buttonOne;
                    // Exactly one of the two buttons stays visible: button two when at least one
                    // word was wrong, button one otherwise.
                    if (wrongCount > 0) {
                        PlanViewHelper.setGone(button2, true);
                        PlanViewHelper.setGone(button, false);
                    } else {
                        PlanViewHelper.setGone(button2, false);
                        PlanViewHelper.setGone(button, true);
                    }
                } else {
                    // A missing binding throws the uninitialized-property exception, after the
                    // adapter has already been updated.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
            case 1:
                DictationDetailsActivity activity2 = this.activity;
                DictationResultAdapter adapter = activity2.adapter;
                if (adapter != null) {
                    // The selection is emptied before edit mode is turned off, so no stale indexes
                    // remain for the next session.
                    ArrayList words = adapter.selectedItems;
                    if (words != null) {
                        words.clear();
                    }
                }
                // Edit mode is switched off before the PDF screen starts.
                activity2.setEditMode(false);
                app.util5.AppUtils.startPdfActivity(activity2);
                PdfPreviewManager.companion.getClass();
                p_2.h().c();
                AnalyticsEvents.log("dictationResultSelectToPrint");
                return Unit.INSTANCE;
            default:
                DictationDetailsActivity activity3 = this.activity;
                DictationResultAdapter adapter2 = activity3.adapter;
                if (adapter2 != null) {
                    ArrayList words2 = adapter2.selectedItems;
                    if (words2 != null) {
                        words2.clear();
                    }
                }
                activity3.setEditMode(true);
                AnalyticsEvents.log("dictationResultSelectOpened");
                return Unit.INSTANCE;
        }
    }
}
