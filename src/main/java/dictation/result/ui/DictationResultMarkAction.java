/*
 * Applies a checked state to a list of item keys and then closes selection mode. Kind 0 checks the
 * keys and any other kind unchecks them. Both paths clear the adapter's selection before leaving
 * selection mode and log the same analytics event.
 */
package dictation.result.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ou.zhika.root.dictation.result.DictationResultActivity;

import app.helper.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

public final class DictationResultMarkAction implements Function0 {

    public final int kind;
    public final DictationResultActivity activity;
    /**
     * Held as Object and cast back to List when invoked; the constructor only accepts a List.
     */
    public final Object results;

    public DictationResultMarkAction(DictationResultActivity activity2, List list, int i) {
        this.kind = i;
        this.activity = activity2;
        this.results = list;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DictationResultActivity activity = this.activity;
        Object keys = this.results;
        switch (this.kind) {
            case 0: {
                int i = DictationResultActivity.DEFAULT_INDEX;
                // The keys are used before the selection is cleared, so keys that come from the
                // selection list are still intact at this point.
                activity.setItemsChecked(true, (List) keys);
                DictationResultAdapter adapter = activity.adapter;
                if (adapter != null) {
                    ArrayList arrayList = adapter.selectedItems;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                }
                activity.setSelectionMode(false);
                AnalyticsEvents.logEvent("dictationResultMarkedResult");
                return unit;
            }
            default: {
                int i2 = DictationResultActivity.DEFAULT_INDEX;
                // Same sequence as kind 0, with false; clearing the selection here also means
                // selection mode ends with nothing picked.
                activity.setItemsChecked(false, (List) keys);
                DictationResultAdapter adapter2 = activity.adapter;
                if (adapter2 != null) {
                    ArrayList arrayList2 = adapter2.selectedItems;
                    if (arrayList2 != null) {
                        arrayList2.clear();
                    }
                }
                activity.setSelectionMode(false);
                AnalyticsEvents.logEvent("dictationResultMarkedResult");
                return unit;
            }
        }
    }
}
