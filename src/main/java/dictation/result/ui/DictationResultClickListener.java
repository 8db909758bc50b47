/*
 * Handles the result screen's buttons by action code. Codes 0, 1 and the default require login
 * through LimitGuard and then start a new dictation run: 0 with the unmatched words, 1 with the
 * selected names, and the default with the lesson manager's current words left unchanged. Codes 1
 * and 2 first require a non-empty selection and otherwise show a please-select toast. Code 2 opens
 * the board with the selected names, and code 3 closes the screen. Each login branch logs one
 * analytics event on success and another on cancel.
 */
package dictation.result.ui;

import android.view.View;

import app.dictation2.DictationManager;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.quota.LimitGuard;
import app.ui.util.DictationNavigator;
import app.util3.AppUtils;

import com.ou.zhika.R;
import com.ou.zhika.root.dictation.result.DictationResultActivity;

import java.util.ArrayList;

public final class DictationResultClickListener implements View.OnClickListener {

    public final int action;
    public final DictationResultActivity activity;

    public DictationResultClickListener(DictationResultActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i3 = 0;
        DictationResultActivity dictationResultActivity = this.activity;
        switch (action) {
            case 0: {
                int i2 = DictationResultActivity.DEFAULT_INDEX;
                Object guard = LimitGuard.INSTANCE;
                // When login is not granted, only the cancel event is logged and the word list
                // stays as it was.
                if (!LimitGuard.requireLogin()) {
                    AnalyticsEvents.logEvent("dictationResultMistakeCanceled");
                } else {
                    Object companion = DictationManager.Companion;
                    ArrayList startWords = AppUtils.getLessonManager().getUnmatchedWords();
                    // The words are replaced before navigation, so the new run dictates just the
                    // mistakes.
                    AppUtils.getLessonManager().setWords(startWords);
                    DictationNavigator.startDictationRunning(dictationResultActivity);
                    AnalyticsEvents.logEvent("dictationResultMistake");
                }
                return;
            }
            case 1: {
                DictationResultAdapter adapter = dictationResultActivity.adapter;
                if (adapter != null) {
                    ArrayList arrayList = adapter.selectedItems;
                    if (arrayList != null) {
                        // A missing adapter counts as an empty selection.
                        i3 = arrayList.size();
                    }
                }
                if (i3 == 0) {
                    AppHelper.showResToast(R.string.please_first_select);
                } else {
                    Object guard = LimitGuard.INSTANCE;
                    if (!LimitGuard.requireLogin()) {
                        AnalyticsEvents.logEvent("dictationResultSelectToRetryCanceled");
                    } else {
                        Object companion = DictationManager.Companion;
                        // getSelectedNames supplies the words for the retry run.
                        AppUtils.getLessonManager().setWords(dictationResultActivity.getSelectedNames());
                        DictationNavigator.startDictationRunning(dictationResultActivity);
                        AnalyticsEvents.logEvent("dictationResultSelectToRetry");
                    }
                }
                return;
            }
            case 2: {
                DictationResultAdapter adapter2 = dictationResultActivity.adapter;
                ArrayList arrayList;
                int size;
                if (adapter2 != null && (arrayList = adapter2.selectedItems) != null) {
                    size = arrayList.size();
                } else {
                    size = 0;
                }
                if (size == 0) {
                    AppHelper.showResToast(R.string.please_first_select);
                } else {
                    // Names are joined with an empty separator, prefix and postfix, and a limit of
                    // -1, which means no limit; for example, names A and B become AB.
                    app.util2.AppHelper.Companion.openBoardActivity(dictationResultActivity, 0, kotlin.collections.CollectionsKt.joinToString((Iterable) dictationResultActivity.getSelectedNames(), "", "", "", -1, "...", null));
                    AnalyticsEvents.logEvent("dictationResultSelectToBoard");
                }
                return;
            }
            case 3: {
                int i4 = DictationResultActivity.DEFAULT_INDEX;
                dictationResultActivity.finishWithTransition();
                return;
            }
            default: {
                int i5 = DictationResultActivity.DEFAULT_INDEX;
                Object guard = LimitGuard.INSTANCE;
                if (!LimitGuard.requireLogin()) {
                    AnalyticsEvents.logEvent("dictationResultRetryCanceled");
                } else {
                    // Unlike codes 0 and 1, this keeps the current word list.
                    DictationNavigator.startDictationRunning(dictationResultActivity);
                    AnalyticsEvents.logEvent("dictationResultRetry");
                }
                return;
            }
        }
    }
}
