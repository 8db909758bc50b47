/*
 * Handles clicks for the buttons of the dictation detail screen, with the action chosen by
 * actionType. 0 goes back; 1, 2 and 3 restart dictation with all titled words, the words not
 * marked Correct, or the selected words. Any other value opens the board with the selected words.
 * Each retry follows the same order: LimitGuard.check, set the lesson manager's pageClass, set the
 * words, start dictation, log the event. A failed check only logs the matching "Canceled" event.
 * The selection cases first show a toast and stop when nothing is selected.
 */
package app.dictation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ou.zhika.root.mydictation.MyDictationActivity;
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity;

import app.dictation2.DictationManager;
import app.dictation4.BlobRecord;
import app.dictation4.ResultCompanion;
import app.dictation4.ReviewResult;
import app.helper.AnalyticsEvents;
import app.helper.UiHelper;
import app.launch.Launcher;
import app.quota.LimitGuard;
import app.util2.AppHelper;
import app.util3.AppUtils;

import java.util.ArrayList;

public final class DictationResultClickListener implements View.OnClickListener {

    public final int actionType;
    public final DictationDetailsActivity activity;

    public DictationResultClickListener(DictationDetailsActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        int paywallComplete;
        int i;
        DictationDetailsActivity activity = this.activity;
        switch (actionType) {
            case 0:
                DictationDetailsActivity.onBackClick(activity);
                return;
            case 1:
                paywallComplete = DictationDetailsActivity.DEFAULT_VALUE;
                Object guard = LimitGuard.INSTANCE;
                AppHelper.getInstance().getClass();
                // When the check fails, nothing is started and only the canceled event is logged.
                if (LimitGuard.check()) {
                    Object manager = DictationManager.INSTANCE;
                    // pageClass is set before the words and the launch.
                    AppUtils.getLessonManager().pageClass = (MyDictationActivity.class);
                    ArrayList<BlobRecord> arrayList = activity.items;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : arrayList) {
                        // Rows without a title are dropped, so checkNotNull in the next loop
                        // cannot fail.
                        if (((BlobRecord) obj).title != null) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    for (BlobRecord record : (ArrayList<BlobRecord>) arrayList2) {
                        String str2 = record.title;
                        Intrinsics.checkNotNull(str2);
                        keys.add(str2);
                    }
                    Object manager2 = DictationManager.INSTANCE;
                    AppUtils.getDictationManager().setWords(keys);
                    Launcher.startDictation(activity);
                    AnalyticsEvents.log("dictationDetailRetry");
                    return;
                }
                AnalyticsEvents.log("dictationDetailRetryCanceled");
                return;
            case 2:
                paywallComplete = DictationDetailsActivity.DEFAULT_VALUE;
                Object guard2 = LimitGuard.INSTANCE;
                AppHelper.getInstance().getClass();
                if (LimitGuard.check()) {
                    Object manager3 = DictationManager.INSTANCE;
                    AppUtils.getLessonManager().pageClass = (MyDictationActivity.class);
                    ArrayList<BlobRecord> arrayList3 = activity.items;
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj2 : arrayList3) {
                        BlobRecord record2 = (BlobRecord) obj2;
                        if (record2.title != null) {
                            ResultCompanion resultCompanion = ReviewResult.Companion;
                            Integer num = record2.version;
                            resultCompanion.getClass();
                            // Any result other than Correct, as fromValue reports it, keeps the
                            // word; 10 words with 7 correct leave 3 to retry.
                            if (ResultCompanion.fromValue(num) == ReviewResult.Correct) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                            if (i == 0) {
                                arrayList4.add(obj2);
                            }
                        }
                    }
                    ArrayList<String> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (BlobRecord record3 : (ArrayList<BlobRecord>) arrayList4) {
                        String str3 = record3.title;
                        Intrinsics.checkNotNull(str3);
                        words.add(str3);
                    }
                    Object manager4 = DictationManager.INSTANCE;
                    AppUtils.getDictationManager().setWords(words);
                    Launcher.startDictation(activity);
                    AnalyticsEvents.log("dictationDetailMistake");
                    return;
                }
                AnalyticsEvents.log("dictationDetailMistakeCanceled");
                return;
            case 3:
                DictationResultAdapter adapter = activity.adapter;
                // A missing adapter or selection list counts as zero selected and shows the toast.
                if ((adapter != null && adapter.selectedItems != null ? adapter.selectedItems.size() : 0) == 0) {
                    UiHelper.showToast(2131886319);
                    return;
                }
                Object guard3 = LimitGuard.INSTANCE;
                AppHelper.getInstance().getClass();
                if (LimitGuard.check()) {
                    Object manager5 = DictationManager.INSTANCE;
                    AppUtils.getLessonManager().pageClass = (MyDictationActivity.class);
                    // Words come from the activity's own getSelectedWords, not from selectedItems
                    // directly.
                    AppUtils.getDictationManager().setWords(activity.getSelectedWords());
                    Launcher.startDictation(activity);
                    AnalyticsEvents.log("dictationResultSelectToRetry");
                    return;
                }
                AnalyticsEvents.log("dictationResultSelectToRetryCanceled");
                return;
            default:
                DictationResultAdapter adapter2 = activity.adapter;
                if ((adapter2 != null && adapter2.selectedItems != null ? adapter2.selectedItems.size() : 0) == 0) {
                    UiHelper.showToast(2131886319);
                    return;
                }
                // Passes 0 and the value h0 builds from the selected words, with an empty-string
                // argument and 62.
                AppHelper.openBoard(activity, 0, J6.i_2.h0((Iterable) activity.getSelectedWords(), "", null, null, null, 62));
                AnalyticsEvents.log("dictationResultSelectToBoard");
                return;
        }
    }
}
